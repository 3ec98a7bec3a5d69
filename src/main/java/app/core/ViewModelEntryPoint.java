package app.core;

/**
 * One of the faces of the app graph (AppComponent implements it): the view-model factories entry point (Hilt's HiltViewModelFactory.ActivityCreatorEntryPoint). No members are called.
 */
public interface ViewModelEntryPoint {
}
