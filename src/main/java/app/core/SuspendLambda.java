package app.core;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda (the base of compiled suspend lambdas) under the
 * name the hand-written coroutine classes extend; Kotlin source can't name the internal class
 * itself, so this subclass opens it. Java subclasses override invokeSuspend(Object) and
 * create(Object, Continuation) as the compiler-made lambdas do.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }

    /** Runs the state machine with a raw (unboxed) result value; Kotlin subclasses call it as invokeSuspend(value). */
    public final Object invokeSuspendRaw(Object result) {
        return invokeSuspend(result);
    }
}
