package app.core;

import com.velranix.app.data.dto.SeriesEpisode;

import app.core.hz6;
import app.core.mj7;
import app.core.n62;
import app.core.qj8;
import app.core.ux0;
import app.core.xv0;

/**
 * Coroutine body that replays the captured episode on the captured view model. create copies the
 * episode, view model and kind into a fresh instance for each run.
 */
public final class EpisodeSaveAction extends hz6 implements n62 {
    public final int kind;
    public final SeriesEpisode $episode;
    public final MovieDetailViewModel this$0;

    public EpisodeSaveAction(SeriesEpisode seriesEpisode, MovieDetailViewModel movieDetailViewModel, xv0 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.$episode = seriesEpisode;
        this.this$0 = movieDetailViewModel;
    }

    @Override
    public final xv0 create(Object obj, xv0 continuation) {
        return new EpisodeSaveAction(this.$episode, this.this$0, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EpisodeSaveAction) create(obj, (xv0) obj2)).invokeSuspend(mj7.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SeriesEpisode episode = this.$episode;
        MovieDetailViewModel tracker = this.this$0;
        ux0 suspended = ux0.COROUTINE_SUSPENDED;
        qj8.Q(obj);
        // A null episode makes this a no-op that still completes with mj7.a.
        if (episode != null) {
            // Resume position and loading flag are read when the coroutine runs, not when it is
            // created.
            long position = tracker.getResumePositionMs();
            tracker.playEpisode(episode, tracker.isLoading(), position);
        }
        return mj7.a;
    }
}
