package app.core;

/**
 * Receives an error together with its context.
 */
public interface ErrorListener extends CoroutineElement {
    void onError(Throwable error, ExecutionContext context);
}
