package app.core;

public final class ContinuationState extends SuspendContinuation {
    public Object result;
    public int label;
    public final PinManager this$0;

    public ContinuationState(PinManager continuationOwner, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.this$0 = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkLockout(this);
    }
}
