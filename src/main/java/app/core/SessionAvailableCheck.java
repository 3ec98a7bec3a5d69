/*
 * Suspend lambda taking one int that finishes at once, without suspending, yielding true above
 * zero and false for zero or negatives.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Returns whether the given count is positive.
 */
public final class SessionAvailableCheck extends SuspendLambda2 implements Function2 {
    /**
     * Set only by create, once per invocation.
     */
    public int count;

    public SessionAvailableCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object count, Continuation completion) {
        // Arity 2 is passed to the base class. Each invoke builds a fresh instance, so concurrent
        // calls never share count.
        SessionAvailableCheck sessionAvailableCheck = new SessionAvailableCheck(2, completion);
        sessionAvailableCheck.count = ((Number) count).intValue();
        return sessionAvailableCheck;
    }

    @Override
    public final Object invoke(Object count, Object completion) {
        int countValue = ((Number) count).intValue();
        Continuation continuation = (Continuation) completion;
        return ((SessionAvailableCheck) create(Integer.valueOf(countValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before count is compared.
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf(count > 0);
    }
}
