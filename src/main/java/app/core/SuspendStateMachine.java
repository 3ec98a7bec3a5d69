/*
 * Continuation frame for a suspend step. It keeps the step's label, its last result and its locals
 * (collector, indices) between suspensions.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends SuspendContinuation {

    public final SuspendStateStep stateMachine;

    public Object result;

    public int label;

    public SuspendStateStep collector;

    public int[] indices;

    public SuspendStateMachine(SuspendStateStep match, Continuation actual) {
        super(actual);
        this.stateMachine = match;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed result and sets the sign bit of label, then re-enters the step with a
        // null first argument and this frame.
        this.label |= Integer.MIN_VALUE;
        return stateMachine.invokeStep(null, this);
    }
}
