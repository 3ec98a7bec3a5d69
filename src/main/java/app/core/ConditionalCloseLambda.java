package app.core;

import app.core.mj7;
import app.core.n62;
import app.core.qj8;
import app.core.tx0;
import app.core.ux0;

public final class ConditionalCloseLambda extends SuspendLambda2 implements n62 {

    public final int index;
    public final ScopeHolder callback;
    public final PasscodeViewModel state;


    public ConditionalCloseLambda(PasscodeViewModel state, ScopeHolder callback, Continuation2 completion, int i) {
        super(2, completion);
        this.index = i;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        switch (index) {
            case 0:
                return new ConditionalCloseLambda(state, callback, completion, 0);
            default:
                return new ConditionalCloseLambda(state, callback, completion, 1);
        }
    }

    public final Object invoke(Object obj, Object continuationLambda) {
        int i = index;
        tx0 timeoutcontinuationLambda = (tx0) obj;
        Continuation2 passcodeTimerContinuation = (Continuation2) continuationLambda;
        switch (i) {
            case 0:
                ConditionalCloseLambda passcodeTimerContinuationLambda = (ConditionalCloseLambda) create(timeoutcontinuationLambda, passcodeTimerContinuation);
                mj7 unit = mj7.a;
                passcodeTimerContinuationLambda.invokeSuspend(unit);
                return unit;
            default:
                ConditionalCloseLambda passcodeTimeoutContinuationLambda = (ConditionalCloseLambda) create(timeoutcontinuationLambda, passcodeTimerContinuation);
                mj7 unit2 = mj7.a;
                passcodeTimeoutContinuationLambda.invokeSuspend(unit2);
                return unit2;
        }
    }

    public final Object invokeSuspend(Object result) {
        switch (index) {
            case 0:
                ux0 coroutineSingletons = ux0.COROUTINE_SUSPENDED;
                qj8.Q(result);
                if (state.isPaymentFlow) {
                    callback.perform();
                }
                return mj7.a;
            default:
                ux0 coroutineSingletons2 = ux0.COROUTINE_SUSPENDED;
                qj8.Q(result);
                if (state.isPaymentFlow) {
                    callback.perform();
                }
                return mj7.a;
        }
    }
}
