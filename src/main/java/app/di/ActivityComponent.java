package app.di;

import app.components.RetainedBuilderEntry;
import app.components.RetainedComponentEntry;
import app.generated.GeneratedComponent;
import app.inject.DoubleCheck;
import app.inject.Provider;

public final class ActivityComponent implements RetainedComponentEntry, RetainedBuilderEntry, GeneratedComponent {

    public final ActivityComponent self;

    public final Provider serviceProvider;

    public final AppComponent appComponent;

    public ActivityComponent(final AppComponent appComponent) {
        this.appComponent = appComponent;
        this.self = this;

        final ServiceProvider rawProvider;
        rawProvider = new ServiceProvider();

        final Provider provider;
        // The raw provider returns a new object per call, so any reuse across get() calls comes
        // from the DoubleCheck wrapper.
        provider = DoubleCheck.provider(rawProvider);

        this.serviceProvider = provider;
    }

}
