/*
 * Resumable frame for FlowMapper.emit. On resumption it stores the result, sets the top bit of
 * label and calls emit again with a null value and itself as continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final FlowMapper owner;

    public CollectContinuation(FlowMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
