/*
 * Coroutine lambda that carries a string value. When run, it checks the incoming result and
 * returns AtomicUpdaterBase.lookup of that value without suspending. Both kinds behave the same in
 * every method.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendLambda3 extends SuspendLambda2 implements TwoArgFunction {
    public final int kind;
    public final String value;

    public SuspendLambda3(int kind, String value, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new SuspendLambda3(0, this.value, continuation);
            default:
                return new SuspendLambda3(1, this.value, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((SuspendLambda3) create((ScopeHandle) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((SuspendLambda3) create((ScopeHandle) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure runs on the resumed value before the lookup, so a failure passed
                // in there ends the call before any lookup happens.
                ResultChecks.throwOnFailure(obj);
                return AtomicUpdaterBase.lookup(this.value);
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                return AtomicUpdaterBase.lookup(this.value);
            }
        }
    }
}
