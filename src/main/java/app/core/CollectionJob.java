/*
 * Coroutine body for ChannelsViewModel with two variants chosen by kind, both of which can call
 * relaunchPrefetchJob on the owner. Variant 0 always calls it; the other variant calls it only
 * when categories are not yet loaded or the current LiveTvUiState has no categories. Each invoke
 * builds a fresh instance through create and runs the body once, and neither path suspends.
 */
package app.core;

import java.util.Collection;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.core.mj7;
import kotlin.jvm.functions.Function2;
import app.core.qj8;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class CollectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the unconditional relaunch; any other value selects the conditional one, and
     * create turns any non-zero kind into 1.
     */
    public final int kind;
    public final ChannelsViewModel owner;

    public CollectionJob(ChannelsViewModel channelsViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.owner = channelsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new CollectionJob(this.owner, continuation, 0);
            default:
                return new CollectionJob(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // create ignores the scope argument, so here it is only cast; the fresh instance
                // keeps the same owner and kind.
                return ((CollectionJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(mj7.a);
            default:
                return ((CollectionJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(mj7.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // qj8.Q receives the resume value before any work, as the first step in both
                // variants.
                qj8.Q(obj);
                this.owner.relaunchPrefetchJob();
                return mj7.a;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                qj8.Q(obj);
                // Short-circuits, so the state is read only when categoriesLoaded is true. In that
                // case the categories of the current LiveTvUiState must be a Collection, and an
                // empty one also triggers the relaunch.
                if (!this.owner.categoriesLoaded || ((Collection) ((LiveTvUiState) this.owner.stateFlow.getValue()).categories).isEmpty()) {
                    this.owner.relaunchPrefetchJob();
                }
                return mj7.a;
        }
    }
}
