/*
 * Resumption point for StreamSession.startHls: it stores the incoming result and calls startHls
 * again with itself as the continuation.
 */
package app.core;

public final class RetryContinuation extends SuspendContinuation {
    public final StreamSession session;
    public boolean restart;
    public SessionMutex mutex;
    public JobFactory owner;
    public Object result;
    public int label;

    public RetryContinuation(StreamSession session, SuspendContinuation completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit of label, keeping its lower bits.
        label |= 0x80000000;
        return this.session.startHls(null, false, this);
    }
}
