package app.core;

import app.core.aw0;

public final class SuspendContinuation7 extends aw0 {
    public TimedOperationState saved;
    public Object result;
    public int label;
    public final TimedOperation owner;

    public SuspendContinuation7(TimedOperation timedOperation, aw0 continuation) {
        super(continuation);
        this.owner = timedOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(0L, this);
    }
}
