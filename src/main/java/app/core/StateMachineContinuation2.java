/*
 * Continuation that re-enters SafeCall.execute when resumed. It stores the resumed value, sets the
 * sign bit of label, and calls execute again with the repository and itself, so execute can read
 * the stored fields.
 */
package app.core;

import app.core.zl0;

public final class StateMachineContinuation2 extends SuspendContinuation {

    public Object lock;
    public int label;
    public zl0 session;
    public SafeCall holder;
    public Object result;
    public final SafeCall repository;

    public StateMachineContinuation2(SafeCall wallpaperRepository, SuspendContinuation continuation) {
        super(continuation);
        this.repository = wallpaperRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits, for example
        // label 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        return SafeCall.execute(repository, null, this);
    }
}
