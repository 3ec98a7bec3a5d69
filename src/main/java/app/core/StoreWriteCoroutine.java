/*
 * A suspend lambda that writes one key and value pair into a PlayerViewModel through setContent.
 * Its two kinds, 0 and any other value, run identical code, and create carries the kind into each
 * copy it makes. invoke builds a fresh copy bound to the caller's continuation and runs its body
 * straight away. The write therefore happens on the calling thread without suspending, and Unit is
 * returned.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class StoreWriteCoroutine extends SuspendLambda2 implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend; 0 stays 0 across copies and any
     * other value becomes 1.
     */
    public final int kind;
    public final PlayerViewModel viewModel;
    public final String key;
    public final String value;

    public StoreWriteCoroutine(PlayerViewModel viewModel, String key, String value, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy captures the same view model, key and value, so every copy writes the same
        // pair.
        switch (this.kind) {
            case 0:
                return new StoreWriteCoroutine(this.viewModel, this.key, this.value, continuation, 0);
            default:
                return new StoreWriteCoroutine(this.viewModel, this.key, this.value, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int ordinal = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (ordinal) {
            case 0:
                // The coroutine is never run on this instance itself; a new copy carries the
                // continuation the caller passed in.
                StoreWriteCoroutine coroutine = (StoreWriteCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            default:
                StoreWriteCoroutine coroutine2 = (StoreWriteCoroutine) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                coroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int ordinal = this.kind;
        Unit unit = Unit.INSTANCE;
        String value = this.value;
        String key = this.key;
        PlayerViewModel playerViewModel = this.viewModel;
        switch (ordinal) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The incoming result is passed to ResultKt.throwOnFailure before any write, so
                // setContent runs only after that check returns.
                ResultKt.throwOnFailure(result);
                playerViewModel.setContent(key, value);
                return unit;
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                playerViewModel.setContent(key, value);
                return unit;
        }
    }
}
