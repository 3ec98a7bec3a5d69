/*
 * Throws IllegalArgumentException with the given message, so the call never returns normally.
 */
package app.core;

/**
 * Small precondition helpers
 */
public abstract class Preconditions2 {

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
