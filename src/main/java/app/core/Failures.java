// Shrunk holder of Compose's require-style failure (throwIllegalArgumentException).
package app.core;

public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
