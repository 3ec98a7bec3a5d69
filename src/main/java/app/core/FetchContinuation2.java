package app.core;

import app.core.aw0;
import app.core.fj;
import app.core.k62;
import app.core.xv0;

public final class FetchContinuation2 extends aw0 {
    public Object result;
    public int state;
    public final fj owner;
    public k62 callback;

    public FetchContinuation2(fj frameAwaiter, xv0 continuation) {
        super(continuation);
        owner = frameAwaiter;
    }

    @Override
    public final Object invokeSuspend(Object resumedValue) {
        this.result = resumedValue;
        // The sign bit marks a resume. owner.a is re-entered with a null argument and relies on
        // the fields kept here.
        this.state |= Integer.MIN_VALUE;
        return owner.a(null, this);
    }
}
