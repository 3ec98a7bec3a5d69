/*
 * Coroutine body that calls the holder's perform only while the view model reports a payment flow.
 * The index set at construction is carried through create, which copies state, callback and index
 * into a fresh instance for each launch; invoke builds that instance and runs invokeSuspend once.
 * Both index branches do the same work in create, invoke and invokeSuspend.
 */
package app.core;

import app.core.mj7;
import kotlin.jvm.functions.Function2;
import app.core.qj8;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ConditionalCloseLambda extends SuspendLambda2 implements Function2<Object, Object, Object> {

    public final int index;
    public final ScopeHolder callback;
    public final PasscodeViewModel state;


    public ConditionalCloseLambda(PasscodeViewModel state, ScopeHolder callback, Continuation completion, int i) {
        // Arity 2 matches Function2: the coroutine scope plus the continuation.
        super(2, completion);
        this.index = i;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Index 0 stays 0 and any other index becomes 1 in the copy.
        switch (index) {
            case 0:
                return new ConditionalCloseLambda(state, callback, completion, 0);
            default:
                return new ConditionalCloseLambda(state, callback, completion, 1);
        }
    }

    public final Object invoke(Object obj, Object continuationLambda) {
        int i = index;
        CoroutineScope timeoutcontinuationLambda = (CoroutineScope) obj;
        Continuation passcodeTimerContinuation = (Continuation) continuationLambda;
        switch (i) {
            case 0:
                // A fresh copy is made per call so the body runs against the supplied
                // continuation. The value of invokeSuspend is dropped and Unit is returned, which
                // matches because invokeSuspend here always returns mj7.a.
                ConditionalCloseLambda passcodeTimerContinuationLambda = (ConditionalCloseLambda) create(timeoutcontinuationLambda, passcodeTimerContinuation);
                Unit unit = mj7.a;
                passcodeTimerContinuationLambda.invokeSuspend(unit);
                return unit;
            default:
                ConditionalCloseLambda passcodeTimeoutContinuationLambda = (ConditionalCloseLambda) create(timeoutcontinuationLambda, passcodeTimerContinuation);
                Unit unit2 = mj7.a;
                passcodeTimeoutContinuationLambda.invokeSuspend(unit2);
                return unit2;
        }
    }

    public final Object invokeSuspend(Object result) {
        switch (index) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // qj8.Q is applied to the resumed result before any other work.
                qj8.Q(result);
                // isPaymentFlow is read when the coroutine runs, not when the lambda was created,
                // so a flag change in between is honoured.
                if (state.isPaymentFlow) {
                    callback.perform();
                }
                return mj7.a;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                qj8.Q(result);
                if (state.isPaymentFlow) {
                    callback.perform();
                }
                return mj7.a;
        }
    }
}
