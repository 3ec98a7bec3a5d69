package app.core;

public final class MutexResultContinuation extends aw0 {
    public nz6 mutex;
    public Object result;
    public int label;
    public ks5 session;

    public MutexResultContinuation(xv0 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ni1.a(null, 0L, this);
    }
}
