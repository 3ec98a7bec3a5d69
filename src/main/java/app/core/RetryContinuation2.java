package app.core;

import app.core.aw0;
import app.core.xv0;

public final class RetryContinuation2 extends aw0 {
    public LambdaBase session;
    public Object result;
    public int label;

    public RetryContinuation2(xv0 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DrawableFactory.suspendStep(null, null, this);
    }
}
