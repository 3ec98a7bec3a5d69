/*
 * Resumes a suspended emit on its PreferenceFlowCollector: it stores the result, marks the label
 * as resuming and re-enters emit with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowCollector owner;

    public EmitContinuation10(PreferenceFlowCollector collector, Continuation completion) {
        super(completion);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value emit returns is passed back unchanged, so it can suspend again or complete.
        return this.owner.emit(null, this);
    }
}
