package app.core;

import kotlin.coroutines.Continuation;

/**
 * Holds the resumed value, flags and error for one suspended call of
 * CoroutineStateMachine.runSuspending.
 */
public final class SuspendContinuation5 extends SuspendContinuation {
    public Object result;
    public int suspendFlags;
    public Throwable error;

    public SuspendContinuation5(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call for the state machine
        this.suspendFlags |= Integer.MIN_VALUE;
        return CoroutineStateMachine.runSuspending(null, null, null, this);
    }
}
