/*
 * Pairs a Throwable with a handled flag kept as a volatile int, 1 for handled and 0 for not, so
 * the static handledUpdater can read and change it atomically on any instance.
 */
package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Holds a failure cause together with an atomically updated handled flag.
 */
public class ExceptionalResult {
    /**
     * The updater finds the field by its name string, so renaming _handled$volatile makes
     * newUpdater throw during class initialisation.
     */
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(ExceptionalResult.class, "_handled$volatile");

    private volatile int _handled$volatile;
    public final Throwable cause;

    public ExceptionalResult(Throwable cause, boolean isHandled) {
        this.cause = cause;
        this._handled$volatile = isHandled ? 1 : 0;
    }

    @Override
    public final String toString() {
        // Prints the simple class name with the cause in brackets, e.g.
        // ExceptionalResult[java.io.IOException: closed].
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }
}
