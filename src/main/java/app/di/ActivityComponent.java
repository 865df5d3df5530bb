package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityComponent implements ActivityRetainedComponent, GeneratedComponent {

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
