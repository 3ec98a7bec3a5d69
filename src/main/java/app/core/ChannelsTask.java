// ChannelsViewModel's category load as a coroutine (kind 0: the first load; 1 and 2: a refresh that shows loading again).
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * The view model's initial state is already loading, so kind 0 loads without marking it again;
 * refreshCategories (1) and reloadCategories (2) first mark the state loading (and clear the
 * error), so the screen shows the refresh.
 */
public final class ChannelsTask extends SuspendLambda2 implements Function2<Object, Object, Object> {
    public final ChannelsViewModel viewModel;
    public final int kind;
    public int label;

    public ChannelsTask(ChannelsViewModel viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChannelsTask(this.viewModel, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChannelsTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object loaded = ChannelsViewModel.loadCategories(this.viewModel, this.kind != 0, this);
                if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return loaded;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
