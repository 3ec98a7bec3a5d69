/*
 * Suspend lambda of two Boolean arguments that yields their logical OR. invoke unboxes both,
 * stores them on a fresh instance bound to the given continuation and runs invokeSuspend at once.
 * invokeSuspend rethrows a failed result and otherwise returns the value without suspending.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class BooleanOrContinuation extends SuspendLambda2 implements TriFunction {
    public boolean first;
    public boolean second;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
        BooleanOrContinuation booleanOrContinuation = new BooleanOrContinuation(3, (Continuation) obj3);
        booleanOrContinuation.first = zBooleanValue;
        booleanOrContinuation.second = zBooleanValue2;
        // The Boolean comes back directly rather than through a suspension; for example, false and
        // true give true.
        return booleanOrContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.first || this.second);
    }

    public BooleanOrContinuation(int i, Continuation continuation2) {
        super(i, continuation2);
    }
}
