/*
 * Continuation that resumes collector.emit: invokeSuspend saves the resumed value in result, sets
 * the top bit of label, then calls emit again with a null value and this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class EmitContinuation5 extends SuspendContinuation {
    public Object result;
    public final SessionFieldCollector collector;
    public int label;

    public EmitContinuation5(SessionFieldCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override // app.core.SuspendContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
