/*
 * Throw helpers: a raises IllegalArgumentException and b raises IllegalStateException, each with
 * the given message.
 */
package app.core;

public abstract class PreconditionsKt {
    public static final void a(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void b(String str) {
        throw new IllegalStateException(str);
    }
}
