/*
 * Continuation for a PlayerSession's dispatch. When resumed, it stores the result and calls
 * dispatch again, passing itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallback extends ContinuationImpl {
    public final PlayerSession delegate;
    public Object result;
    public PlayerSession owner;
    public int label;

    public SuspendingCallback(PlayerSession value, ContinuationImpl continuation) {
        super(continuation);
        delegate = value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits, before the call re-enters
        // delegate.dispatch with this continuation.
        label |= Integer.MIN_VALUE;
        Object outcome = delegate.dispatch(null, null, this);
        return outcome;
    }
}
