package app.core;

/** The app's name for a kotlinx.coroutines Job that it creates itself (the application scope's NoRetryHandler). */
public interface JobHandle extends kotlinx.coroutines.Job {
}
