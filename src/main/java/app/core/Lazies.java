// Shrunk holder of kotlin.LazyKt.lazy(initializer): a synchronized lazy (the app's SafeLazy).
package app.core;

import kotlin.jvm.functions.Function0;

public final class Lazies {
    private Lazies() {
    }

    /** lazy(initializer): computed once, on first getValue, under the lazy's lock. */
    public static SafeLazy lazyOf(Function0 initializer) {
        return new SafeLazy(initializer);
    }

    public static SafeLazy create(Function0 initializer) {
        return new SafeLazy(initializer);
    }
}
