// Shrunk holder of Compose's require-style failure (throwIllegalArgumentException).
package app.core;

public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * A suspend body resumed after a call that never returns normally: rethrows the resumed
     * failure, else gives the error for the impossible normal return.
     */
    public static Throwable unreachable(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return new kotlin.KotlinNothingValueException();
    }
}
