/*
 * Suspension state for DragGestures.process, with slots for a gesture scope, a pointer and an
 * offset. Each resume stores the result, sets the sign bit of label, and calls process again with
 * null and 0L.
 */
package app.core;

public final class ContinuationStateThree extends SuspendContinuation {
    public GestureScope L$0;
    public PointerRef L$1;
    public OffsetRef L$2;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DragGestures.process(null, 0L, this);
    }

    public ContinuationStateThree(ContinuationRef continuation) {
        super(continuation);
    }
}
