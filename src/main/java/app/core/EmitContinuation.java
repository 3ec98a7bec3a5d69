/*
 * Coroutine continuation for PreferenceFlowCollector.emit. It saves the resumed result and then
 * calls emit again with itself, so emit can continue from its saved state.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceFlowCollector collector;

    public EmitContinuation(PreferenceFlowCollector preferenceFlowCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = preferenceFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resume, following the Kotlin state-machine
        // convention, so emit goes on from its stored label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
