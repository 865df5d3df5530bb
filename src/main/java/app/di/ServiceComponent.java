package app.di;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Service-level component whose only state is the application component.
 */
public final class ServiceComponent implements ServiceInjector, GeneratedComponent {

    public final AppComponent appComponent;

    public ServiceComponent(final AppComponent appComponent) {
        this.appComponent = appComponent;
    }

}
