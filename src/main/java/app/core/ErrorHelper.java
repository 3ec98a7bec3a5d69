// Shrunk holder of Compose's InlineClassHelper throwIllegalArgumentException for Java callers.
package app.core;

public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
