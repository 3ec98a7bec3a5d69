/*
 * Continuation that, when resumed, stores the result, sets the sign bit of stateBits to mark the
 * resumption, and re-enters RetryRunner.retry with itself so the suspended call continues from its
 * saved state.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

public final class RetryingContinuation extends SuspendContinuation {
    public NestedZ stateHolder;
    public Function1 onEvent;
    public Object resumeResult;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeResult = result;
        this.stateBits |= Integer.MIN_VALUE;
        return RetryRunner.retry(null, 0L, null, this);
    }

    public RetryingContinuation(Continuation continuation) {
        super(continuation);
    }
}
