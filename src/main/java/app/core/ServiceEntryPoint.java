package app.core;

/**
 * One of the faces of the app graph (AppComponent implements it): the service component builder entry point (Hilt's ServiceComponentManager.ServiceComponentBuilderEntryPoint). No members are called.
 */
public interface ServiceEntryPoint {
}
