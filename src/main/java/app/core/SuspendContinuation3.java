/*
 * Continuation that carries a result back into its owner's suspendInvoke after a suspension,
 * keeping the saved state label.
 */
package app.core;

public final class SuspendContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DrmProviderLookup owner;
    public FontKey completion;

    public SuspendContinuation3(DrmProviderLookup owner, ContinuationImpl fontKey) {
        super(fontKey);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this call as a resumption, so suspendInvoke continues
        // from the saved label rather than starting fresh.
        this.label |= 0x80000000;
        return this.owner.suspendInvoke(null, null, null, this);
    }
}
