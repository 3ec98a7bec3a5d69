/*
 * Resume state for AesSessionManager.process: on resumption it stores the result, sets the high
 * bit of label and calls process again with itself.
 */
package app.core;

public final class ReadContinuation extends SuspendContinuation {

    public final AesSessionManager owner;
    public int label;
    public Object result;

    public ReadContinuation(AesSessionManager owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.process(null, this);
    }
}
