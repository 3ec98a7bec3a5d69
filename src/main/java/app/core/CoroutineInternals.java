/*
 * Forwards to kotlinx.coroutines members that need a cast to the implementation class or an
 * explicit continuation. A hand-driven suspension follows suspendCancellableCoroutine's order:
 * newCancellable, then initCancellability before registering a callback, then getResult, which
 * returns the value or COROUTINE_SUSPENDED.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.channels.ChannelIterator;

/**
 * kotlinx.coroutines members that Kotlin source can't call directly (internal API, or suspend
 * functions called with an explicit continuation by the hand-written state machines).
 */
public final class CoroutineInternals {
    private CoroutineInternals() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static CancellableContinuation<Object> newCancellable(Continuation delegate, int resumeMode) {
        return new CancellableContinuationImpl<Object>(delegate, resumeMode);
    }

    /**
     * Throws ClassCastException unless the continuation is a CancellableContinuationImpl, such as
     * one from newCancellable.
     */
    public static void initCancellability(CancellableContinuation<?> continuation) {
        ((CancellableContinuationImpl<?>) continuation).initCancellability();
    }

    public static Object getResult(CancellableContinuation<?> continuation) {
        return ((CancellableContinuationImpl<?>) continuation).getResult();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object hasNext(ChannelIterator<?> iterator, Continuation continuation) {
        return iterator.hasNext(continuation);
    }
}
