/*
 * Stateless singleton context with no elements. A lookup by any key finds nothing, removing a key
 * changes nothing, combining returns the other context, and folding returns the initial value
 * unchanged.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    /**
     * Returns itself for every key, since there is no element to drop.
     */
    @Override
    public final CoroutineContext S(ContextKey key) {
        Intrinsics.p(key, "key");
        return this;
    }

    @Override
    public final CoroutineElement T(ContextKey key) {
        Intrinsics.p(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext j0(CoroutineContext coroutineContext) {
        Intrinsics.p(coroutineContext, "context");
        return coroutineContext;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final Object w(Object obj, Function2 function2) {
        return obj;
    }
}
