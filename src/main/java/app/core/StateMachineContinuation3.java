/*
 * Continuation for SessionManager2.isSessionActive: on resume it stores the result, sets the sign
 * bit of label while keeping its low bits, and calls that method again with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SessionManager2 owner;

    public StateMachineContinuation3(SessionManager2 outer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isSessionActive(this);
    }
}
