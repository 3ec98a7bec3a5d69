/*
 * Holds the saved state of a suspended ContinuationOwner.process call. On resumption it re-enters
 * process with itself and null for the other arguments.
 */
package app.core;

public final class ContinuationWrapper extends SuspendContinuation {
    public Object target;
    public Object source;
    public Object value;
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public ContinuationWrapper(ContinuationOwner asset, SuspendContinuation continuation) {
        super(continuation);
        this.owner = asset;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Adds the sign bit while keeping the step number in the low bits.
        this.label |= Integer.MIN_VALUE;
        return ContinuationOwner.process(this.owner, null, null, null, this);
    }
}
