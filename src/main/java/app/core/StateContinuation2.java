/*
 * Resumes a suspended decode on its ImageSourceDecoder, keeping the decoder and source as saved
 * state across suspension and re-entering decode with itself.
 */
package app.core;

public final class StateContinuation2 extends SuspendContinuation {
    public ImageSourceDecoder state;
    public DecoderSource holder;
    public Object result;
    public int label;
    public final ImageSourceDecoder owner;

    public StateContinuation2(ImageSourceDecoder imageSourceDecoder, SuspendContinuation suspendContinuation) {
        super(suspendContinuation);
        this.owner = imageSourceDecoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Returns whatever decode returns, which may mean suspending again.
        return this.owner.decode(this);
    }
}
