/*
 * Continuation for a suspending call of SuspendCallOwner. On resume it stores the value, sets the
 * high bit of label and enters SuspendCallOwner.handleSuspend again with itself, returning what
 * that call returns.
 */
package app.core;

public final class SuspendCallContinuation extends SuspendContinuation {

    public final SuspendCallOwner owner;

    public Object unusedValue;

    public Object result;

    public int label;

    public SuspendCallContinuation(SuspendCallOwner suspendCallOwner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = suspendCallOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendCallOwner.handleSuspend(this.owner, this);
    }
}
