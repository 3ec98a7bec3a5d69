package app.core;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * One of the faces of the app graph (AppComponent implements it): the service component builder entry point (Hilt's ServiceComponentManager.ServiceComponentBuilderEntryPoint).
 * Each service's ServiceComponentManager asks it for a new ServiceComponentImpl over the graph.
 */
public interface ServiceEntryPoint extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    @Override
    default ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentImpl.Builder(this);
    }
}
