/*
 * Continuation frame for a suspending pointer-event wait. invokeSuspend stores the resumed result,
 * sets the sign bit of label and calls awaitPointerEvent again with this frame and a null
 * receiver.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine3 extends SuspendContinuation {
    public GestureHandlerScope collector;
    public int label;
    public Object result;

    public SuspendStateMachine3(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PointerEventHelpers.awaitPointerEvent(null, this);
    }
}
