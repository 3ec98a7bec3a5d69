// Hilt's generated service component (SingletonC.ServiceCImpl): one per service, handing the app graph to it.
package app.core;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.components.ServiceComponent;
import dagger.internal.Preconditions;

/**
 * What ServiceComponentManager.generatedComponent() returns for a service: it is every service's
 * generated injector face, and the services read their bindings from appComponent.
 */
public final class ServiceComponentImpl implements ServiceComponent, ServiceComponentHolder, RadioServiceComponent, ReceiverServiceComponent {
    public final AppComponent appComponent;
    public final Service service;

    public ServiceComponentImpl(AppComponent appComponent, Service service) {
        this.appComponent = appComponent;
        this.service = service;
    }

    /** The builder the app graph hands out as ServiceComponentBuilderEntryPoint.serviceComponentBuilder(). */
    public static final class Builder implements ServiceComponentBuilder {
        private final AppComponent appComponent;
        private Service service;

        public Builder(Object appComponent) {
            this.appComponent = (AppComponent) appComponent;
        }

        @Override
        public Builder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponentImpl build() {
            Preconditions.checkBuilderRequirement(this.service, Service.class);
            return new ServiceComponentImpl(this.appComponent, this.service);
        }
    }
}
