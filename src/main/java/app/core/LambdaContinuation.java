package app.core;

import kotlin.coroutines.Continuation;

/**
 * Base of the app's hand-written suspend lambdas (kotlin.coroutines.jvm.internal.SuspendLambda,
 * through app.core.SuspendLambda). Java subclasses override invokeSuspend(Object).
 */
public abstract class LambdaContinuation extends SuspendLambda {
    public LambdaContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }
}
