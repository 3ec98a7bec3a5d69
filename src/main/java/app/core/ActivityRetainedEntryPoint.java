package app.core;

/**
 * One of the faces of the app graph (AppComponent implements it): the activity-retained component builder entry point (Hilt's ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint). No members are called.
 */
public interface ActivityRetainedEntryPoint {
}
