package app.core;

import app.core.aw0;

public final class ContinuationWithKey extends aw0 {
    public String key;
    public Object result;
    public int label;
    public final AesSessionManager owner;

    public ContinuationWithKey(AesSessionManager aesSessionManager, aw0 continuation) {
        super(continuation);
        this.owner = aesSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
