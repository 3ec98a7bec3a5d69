/*
 * Resumption state for AesSessionManager.process. When invokeSuspend is called, it stores the
 * incoming result and calls process again with a null first argument and this object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithKey extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final AesSessionManager owner;

    public ContinuationWithKey(AesSessionManager aesSessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = aesSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower label bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
