/*
 * Coroutine continuation frame for FlowMapper.emit; it keeps the resumed result and a state label,
 * then re-enters emit with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper collector;

    public CollectorEmitContinuation(FlowMapper collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the high bit of label before re-entering; emit gets null as its value because the
        // resumed value travels in result.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
