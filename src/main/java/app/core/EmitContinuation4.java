/*
 * Resume point for a suspended emit on a PreferenceFlowCollector. It stores the value it resumes
 * with, sets the top bit of label, and calls emit again with itself so the collector can continue.
 */
package app.core;

public final class EmitContinuation4 extends BaseContinuation {
    public Object result;
    public int label;
    public final PreferenceFlowCollector collector;

    public EmitContinuation4(PreferenceFlowCollector collector, ContinuationRef continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
