/*
 * Resumption state for TimedOperation.run. When invokeSuspend is called, it stores the incoming
 * result and calls run again with 0L and this object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {
    public TimedOperationState saved;
    public Object result;
    public int label;
    public final TimedOperation owner;

    public SuspendContinuation7(TimedOperation timedOperation, ContinuationImpl continuation) {
        super(continuation);
        this.owner = timedOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower label bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(0L, this);
    }
}
