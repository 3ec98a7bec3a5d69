/*
 * Continuation object for SuspendingTask.execute. It stores the resumed result, a label and two
 * long timestamps. On resumption it sets the label's sign bit and calls execute again with zero
 * arguments and itself.
 */
package app.core;

public final class ResumingContinuation2 extends SuspendContinuation {
    public long firstTimestamp;
    public int label;
    public final SuspendingTask owner;
    public Object result;
    public long secondTimestamp;

    public ResumingContinuation2(SuspendingTask owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, 0L, this);
    }
}
