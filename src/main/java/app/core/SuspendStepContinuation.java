/*
 * Resume point for StepOwner.step. On resume it records the value, sets the high bit of label and
 * calls step again with null and itself, returning what step returns.
 */
package app.core;

public final class SuspendStepContinuation extends SuspendContinuation {

    public final StepOwner owner;

    public StepStateMachine stateMachine;

    public Object result;

    public int label;

    public SuspendStepContinuation(StepOwner stepOwner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = stepOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.step(null, this);
    }
}
