/*
 * Throw helpers that never return normally: illegalArgument and fail raise
 * IllegalArgumentException with the given message, while illegalState raises
 * IllegalStateException.
 */
package app.core;

public abstract class ArgumentChecks {
    public static final void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
