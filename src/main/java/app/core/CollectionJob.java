package app.core;

import java.util.Collection;

import app.core.hz6;
import app.core.mj7;
import app.core.n62;
import app.core.qj8;
import app.core.tx0;
import app.core.ux0;
import app.core.xv0;

/**
 * kinds 0 and 1 share this class. create keeps the kind, so every copy runs the same branch.
 */
public final class CollectionJob extends hz6 implements n62 {
    public final int kind;
    public final ChannelsViewModel owner;

    public CollectionJob(ChannelsViewModel channelsViewModel, xv0 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.owner = channelsViewModel;
    }

    @Override
    public final xv0 create(Object obj, xv0 continuation) {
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
                // Each call builds a fresh instance through create before running it, so no state
                // carries over between calls.
                return ((CollectionJob) create((tx0) obj, (xv0) obj2)).invokeSuspend(mj7.a);
            default:
                return ((CollectionJob) create((tx0) obj, (xv0) obj2)).invokeSuspend(mj7.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                ux0 coroutineSingletons = ux0.COROUTINE_SUSPENDED;
                qj8.Q(obj);
                // kind 0 relaunches every time.
                this.owner.relaunchPrefetchJob();
                return mj7.a;
            default:
                ux0 coroutineSingletons2 = ux0.COROUTINE_SUSPENDED;
                qj8.Q(obj);
                // kind 1 relaunches only when categories are not yet loaded or the current state
                // holds none. categories must be a Collection.
                if (!this.owner.categoriesLoaded || ((Collection) ((LiveTvUiState) this.owner.stateFlow.getValue()).categories).isEmpty()) {
                    this.owner.relaunchPrefetchJob();
                }
                return mj7.a;
        }
    }
}
