/*
 * Continuation that resumes a suspended FlowEmitter.emit call by storing the resumed value and
 * re-entering emit with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation2 extends SuspendContinuation {
    public Object result;
    public int label;
    public final FlowEmitter flow;

    public FlowCollectContinuation2(FlowEmitter flowEmitter, Continuation continuation2) {
        super(continuation2);
        this.flow = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so that emit recognises this continuation as a
        // resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
