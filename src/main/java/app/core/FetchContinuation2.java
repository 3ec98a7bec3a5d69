/*
 * A continuation for a suspending call into fj.a. On resume it stores the value, sets the sign bit
 * of state, and calls owner.a again with a null first argument and itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core.fj;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class FetchContinuation2 extends ContinuationImpl {
    public Object result;
    public int state;
    public final fj owner;
    public Function1 callback;

    public FetchContinuation2(fj frameAwaiter, Continuation continuation) {
        super(continuation);
        owner = frameAwaiter;
    }

    @Override
    public final Object invokeSuspend(Object resumedValue) {
        this.result = resumedValue;
        // The OR keeps the lower bits of state and only adds the sign bit, so state is negative
        // after any resume.
        this.state |= Integer.MIN_VALUE;
        return owner.a(null, this);
    }
}
