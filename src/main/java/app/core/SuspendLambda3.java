package app.core;

/**
 * Both kinds behave identically. create builds a copy with the same kind and value bound to the
 * new continuation. invoke discards its first argument after the cast.
 */
public final class SuspendLambda3 extends SuspendLambda2 implements TwoArgFunction {
    public final int kind;
    public final String value;

    public SuspendLambda3(int kind, String value, Continuation2 continuation) {
        super(2, continuation);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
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
                return ((SuspendLambda3) create((ScopeHandle) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((SuspendLambda3) create((ScopeHandle) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                // A failed result is rethrown. Otherwise the lookup result is returned at once, so
                // this body never suspends.
                ResultChecks.throwOnFailure(obj);
                return AtomicUpdaterBase.lookup(this.value);
            }
            default: {
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                return AtomicUpdaterBase.lookup(this.value);
            }
        }
    }
}
