/*
 * Coroutine continuation frame for TvPaymentSession.load, holding a request key, the resumed
 * result and a state label across suspensions.
 */
package app.core;

public final class KeyedContinuation extends SuspendContinuation {
    public String requestKey;
    public Object result;
    public int label;
    public final TvPaymentSession owner;

    public KeyedContinuation(TvPaymentSession owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marks the frame as resumed by setting the high bit of label, then re-enters load with
        // this same frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
