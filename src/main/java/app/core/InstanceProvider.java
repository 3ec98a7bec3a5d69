package app.core;

/**
 * Shrunk name for dagger.internal.Provider, the provider type of the Dagger graph (AppComponent's
 * fields, its SwitchingProvider DependencyProvider2).
 */
public interface InstanceProvider<T> extends dagger.internal.Provider<T> {
}
