/*
 * Resumes a suspended emit call on its collector. invokeSuspend stores the resumed value, sets the
 * sign bit of label, and re-enters collector.emit with this object as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class EmitContinuation9 extends SuspendContinuation {
    public final EmittingCollector collector;
    public Object result;
    public int label;

    public EmitContinuation9(EmittingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Kotlin suspend state machines read this sign bit to tell a resumed continuation apart
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
