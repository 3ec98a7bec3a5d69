package app.core;

/**
 * Shrunk name for kotlin.Result's box as the app's continuations pass it: the boxed value (or
 * failure) and the static exceptionOrNull.
 */
public final class ResultWrapper {
    public final Object value;

    public ResultWrapper(Object value) {
        this.value = value;
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
