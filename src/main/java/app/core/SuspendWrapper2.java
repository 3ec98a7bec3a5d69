/*
 * Resumption state for a suspended FloatAnimator.animate call: invokeSuspend stores the incoming
 * result, sets the top bit of label, and calls animate again with null, 0 and itself.
 */
package app.core;

public final class SuspendWrapper2 extends SuspendContinuation {
    public final FloatAnimator owner;

    public Object result;

    public int label;

    public SuspendWrapper2(FloatAnimator owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.result = param;
        label |= Integer.MIN_VALUE;
        return owner.animate(null, 0.0f, this);
    }
}
