package app.core;

/**
 * One of the faces of the app graph (AppComponent implements it): the worker factory entry point (androidx.hilt.work's HiltWorkerFactoryEntryPoint). No members are called.
 */
public interface WorkerEntryPoint {
}
