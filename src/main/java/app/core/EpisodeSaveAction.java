/*
 * Runs, as a two-argument coroutine body, a replay of a captured episode on a
 * MovieDetailViewModel. invoke builds a fresh instance for the given continuation through create
 * and starts it with mj7.a. invokeSuspend then plays the episode with the view model's current
 * loading flag and resume position.
 */
package app.core;

import com.velranix.app.data.dto.SeriesEpisode;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.core.mj7;
import kotlin.jvm.functions.Function2;
import app.core.qj8;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class EpisodeSaveAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final SeriesEpisode $episode;
    public final MovieDetailViewModel this$0;

    public EpisodeSaveAction(SeriesEpisode seriesEpisode, MovieDetailViewModel movieDetailViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.$episode = seriesEpisode;
        this.this$0 = movieDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the episode, the view model and kind, so each start runs with its own
        // instance.
        return new EpisodeSaveAction(this.$episode, this.this$0, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EpisodeSaveAction) create(obj, (Continuation) obj2)).invokeSuspend(mj7.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SeriesEpisode episode = this.$episode;
        MovieDetailViewModel tracker = this.this$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        qj8.Q(obj);
        // A null episode makes the body do nothing. The body calls no suspend function, so it
        // finishes without returning COROUTINE_SUSPENDED.
        if (episode != null) {
            long position = tracker.getResumePositionMs();
            tracker.playEpisode(episode, tracker.isLoading(), position);
        }
        return mj7.a;
    }
}
