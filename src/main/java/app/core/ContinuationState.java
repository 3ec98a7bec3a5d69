/*
 * Holds the suspended state of a PinManager call. When the coroutine resumes, it stores the
 * result, sets the sign bit of label, and calls checkLockout again with itself as the
 * continuation.
 */
package app.core;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;
    public final PinManager this$0;

    public ContinuationState(PinManager continuationOwner, ContinuationImpl suspendContinuation) {
        super(suspendContinuation);
        this.this$0 = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkLockout(this);
    }
}
