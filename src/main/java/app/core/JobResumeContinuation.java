/*
 * Holds the suspended state of PlayerViewModel.resolveChannelById; on resume it keeps the
 * delivered value in result, sets label's sign bit and calls resolveChannelById(0, this) again
 * with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JobResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlayerViewModel owner;

    public JobResumeContinuation(PlayerViewModel playerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveChannelById(0, this);
    }
}
