package app.core;

import java.io.Serializable;
import java.util.Iterator;

import app.core.aw0;
import app.core.xv0;

public final class IteratorContinuation extends aw0 {
    public Serializable pending;
    public Iterator iterator;
    public Object result;
    public int label;

    public IteratorContinuation(xv0 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RecordAttribute.iterate(null, null, this);
    }
}
