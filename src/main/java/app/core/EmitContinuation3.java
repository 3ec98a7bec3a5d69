/*
 * Continuation that resumes SessionFieldCollector.emit: it stores the incoming result, sets the
 * sign bit of stateFlags so the value turns negative, then calls emit again with a null value and
 * itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class EmitContinuation3 extends SuspendContinuation {
    public Object result;
    public int stateFlags;
    public final SessionFieldCollector flow;

    public EmitContinuation3(SessionFieldCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
