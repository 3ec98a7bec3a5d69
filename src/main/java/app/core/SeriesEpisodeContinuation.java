/*
 * Holds the suspended state of a StreamSourceRepository.resolveEpisodeUrl call, keeping its
 * locals, last result and label between suspensions. On resume it stores the incoming result, sets
 * the top bit of labelBits and calls resolveEpisodeUrl again with itself as the continuation. A
 * suspended marker is passed straight back, and any other value is wrapped in a ResultHolder.
 */
package app.core;

import com.velranix.app.data.dto.SeriesEpisode;

import java.io.Serializable;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SeriesEpisodeContinuation extends SuspendContinuation {
    public String episodeId;
    public SeriesEpisode episode;
    public Object result;
    public int labelBits;
    public final StreamSourceRepository owner;

    public SeriesEpisodeContinuation(StreamSourceRepository streamSourceRepository, SuspendContinuation continuation) {
        super(continuation);
        this.owner = streamSourceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, leaving the lower label bits intact.
        this.labelBits |= Integer.MIN_VALUE;
        // The null arguments are passed alongside this continuation, which already holds episodeId
        // and episode.
        Serializable serializable = this.owner.resolveEpisodeUrl(null, null, this);
        return serializable == CoroutineSingletons.COROUTINE_SUSPENDED ? serializable : new ResultHolder(serializable);
    }
}
