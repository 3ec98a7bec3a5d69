/*
 * Holds the suspended state of PinManager.verifyPin: Z$0 and L$0 keep a flag and a string across
 * suspension, and label holds the resume point. invokeSuspend stores the result, sets label's sign
 * bit to mark a resume, and calls verifyPin again with null, false and this object.
 */
package app.core;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyPinContinuation extends ContinuationImpl {
    public boolean Z$0;
    public String L$0;
    public int label;
    public Object result;
    public final PinManager this$0;

    public VerifyPinContinuation(PinManager continuationOwner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.verifyPin(null, false, this);
    }
}
