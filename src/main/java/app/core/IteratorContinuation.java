/*
 * Holds the state of a suspended RecordAttribute.iterate call between resumptions, with pending,
 * iterator and label left for iterate to read and write. On resume, invokeSuspend stores the
 * incoming result, sets the sign bit of label and calls iterate again with this object.
 */
package app.core;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class IteratorContinuation extends ContinuationImpl {
    public Serializable pending;
    public Iterator iterator;
    public Object result;
    public int label;

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RecordAttribute.iterate(null, null, this);
    }
}
