/*
 * Serves as the component for a service. It holds only the application component and is made by
 * its nested Builder, which requires a Service before build().
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponent implements ServiceInjector, dagger.hilt.android.components.ServiceComponent, GeneratedComponent {

    /**
     * Services reach the app-wide cached providers through this shared application component.
     */
    public final AppComponent appComponent;

    public ServiceComponent(final AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /** Hilt's ServiceCBuilder: what ServiceComponentManager builds for FCMService. */
    public static final class Builder implements ServiceComponentBuilder {

        private final AppComponent appComponent;

        private Service service;

        Builder(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Builder service(final Service service) {
            // checkNotNull rejects a null service.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            // Throws IllegalStateException if service() was not called first.
            Preconditions.checkBuilderRequirement(this.service, Service.class);
            return new ServiceComponent(this.appComponent);
        }

    }

}
