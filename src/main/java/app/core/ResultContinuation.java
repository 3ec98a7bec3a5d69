/*
 * Carries the suspended state of PlayerViewModel.loadMovie and re-enters that method on resume.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String L$0;

    public final PlayerViewModel owner;

    public ResultContinuation(PlayerViewModel owner, ContinuationImpl continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed value and sets label's sign bit, then re-enters with a null second
        // argument.
        this.label |= Integer.MIN_VALUE;
        return PlayerViewModel.loadMovie(owner, null, this);
    }
}
