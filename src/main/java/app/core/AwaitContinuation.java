package app.core;

/**
 * Carries the resume state of clearSessionToken: result holds the value it was resumed with, and
 * label holds its resume point.
 */
public final class AwaitContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final SessionStore owner;

    public AwaitContinuation(SessionStore sessionStore, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.owner = sessionStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearSessionToken(this);
    }
}
