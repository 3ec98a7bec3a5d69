/*
 * Holds the suspended state of a pointer-event wait and resumes it by calling
 * awaitPointerEventFinal again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendCallback extends SuspendContinuation {
    public PointerFilter filter;
    public PointerEventState eventState;
    public Object result;
    public int label;

    public SuspendCallback(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Each resume sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return PointerEventHelpers.awaitPointerEventFinal(null, null, this);
    }
}
