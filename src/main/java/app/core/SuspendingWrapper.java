/*
 * Thin subclass whose await forwards to awaitInternal and returns its result unchanged, which may
 * be the COROUTINE_SUSPENDED marker when the caller must suspend.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public class SuspendingWrapper extends AbstractImmutableList implements ValueProvider5 {
    public SuspendingWrapper(CoroutineContext context, boolean z) {
        super(context, z);
    }

    @Override
    public final Object await(Continuation continuation) {
        Object result = awaitInternal(continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
