/*
 * Suspension state for PlayerViewModel.resumeChannel, with an int kept in I$0. Resuming records
 * the result, sets the sign bit of label, and re-enters resumeChannel on the owning view model
 * with null arguments and itself as the continuation.
 */
package app.core;

public final class ContinuationStateTwo extends SuspendContinuation {
    public int I$0;
    public Object result;
    public int label;
    public final PlayerViewModel this$0;

    public ContinuationStateTwo(PlayerViewModel playerViewModel, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.this$0 = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PlayerViewModel.resumeChannel(this.this$0, null, null, this);
    }
}
