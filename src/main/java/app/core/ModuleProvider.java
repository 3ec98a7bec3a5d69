package app.core;

/** Marker for the app's static provider holders (Dagger modules), such as ApiClientFactory. */
public interface ModuleProvider {
}
