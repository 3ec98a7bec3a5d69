/*
 * Holds the suspended state of PinManager.clearExpiredLockout; on resume it stores the delivered
 * value, sets label's sign bit and calls clearExpiredLockout(this) again with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PinManager owner;

    public OwnerResumeContinuation(PinManager categoryPinRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = categoryPinRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearExpiredLockout(this);
    }
}
