/*
 * Suspension frame for DrawableFactory.suspendStep that stores each resumed result and re-enters
 * that function.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation2 extends ContinuationImpl {
    public LambdaBase session;
    public Object result;
    public int label;

    public RetryContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption. suspendStep is re-entered with null for both leading
        // arguments and with this frame.
        this.label |= Integer.MIN_VALUE;
        return DrawableFactory.suspendStep(null, null, this);
    }
}
