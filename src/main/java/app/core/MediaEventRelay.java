/*
 * Relays stream-loading and DRM callbacks from one SourceEntry to the MediaSourceRegistry's
 * playbackHandler. Each callback first passes its window index and period id through
 * resolveMediaPeriod. That method shifts the index by the entry's windowOffset and rebuilds the
 * period id around the entry's windowUid. Events whose period id is not one of the entry's periods
 * are dropped. Each remaining event is wrapped in a task object that holds this relay and the
 * resolved pair, and the task is posted instead of being delivered inline.
 */
package app.core;

import android.util.Pair;

import java.io.IOException;

import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.LoadEventInfo;
import app.core.mp3;

public final class MediaEventRelay implements StreamEventListener, DrmEventListener {
    public final MediaSourceRegistry eventDispatcher;
    public final SourceEntry queue;

    public MediaEventRelay(MediaSourceRegistry eventDispatcher, SourceEntry queue) {
        this.eventDispatcher = eventDispatcher;
        this.queue = queue;
    }

    // Maps a child window index and period id onto this entry; null when the period id is not one of the entry's periods.
    public final Pair resolveMediaPeriod(int i, mp3 mediaPeriodId) {
        mp3 mediaPeriodId2;
        SourceEntry entry = this.queue;
        // A null period id skips matching and gives a pair with a null id, so window-level events
        // still pass through with only the index shifted.
        if (mediaPeriodId != null) {
            int i2 = 0;
            while (true) {
                if (i2 < entry.mediaPeriods.size()) {
                    // Periods match on the d field alone. The first entry in mediaPeriods with an
                    // equal d is used, and the remaining periods are not checked.
                    if (((mp3) entry.mediaPeriods.get(i2)).d == mediaPeriodId.d) {
                        Object obj = entry.windowUid;
                        int i3 = ConcatenatedUid.sentinel;
                        // The outgoing id is rebuilt through mediaPeriodId.a from a Pair of the
                        // entry's windowUid and the incoming id's own a field, so it names both
                        // the entry and the child's original value.
                        mediaPeriodId2 = mediaPeriodId.a(Pair.create(obj, mediaPeriodId.a));
                        break;
                    }
                    i2++;
                } else {
                    // Finding no match makes the method return null, and every callback below
                    // treats that as "drop the event".
                    mediaPeriodId2 = null;
                    break;
                }
            }
            if (mediaPeriodId2 == null) {
                return null;
            }
        } else {
            mediaPeriodId2 = null;
        }
        // The child index is offset into the registry's numbering. For example, with windowOffset
        // 3, child index 1 becomes 4.
        return Pair.create(Integer.valueOf(entry.windowOffset + i), mediaPeriodId2);
    }

    @Override
    public final void onDownstreamFormatChanged(int i, mp3 mediaPeriodId, int i2) {
        Pair resolveMediaPeriod = resolveMediaPeriod(i, mediaPeriodId);
        if (resolveMediaPeriod != null) {
            MediaSourceRegistry registry = this.eventDispatcher;
            // The trailing int (6 here) tells apart the events that share a task class. Each
            // callback passes a different value, so keep the tags matching what the task classes
            // expect.
            registry.playbackHandler.post(new IntEventTask(this, resolveMediaPeriod, i2, 6));
        }
    }

    @Override
    public final void onDrmKeysRemoved(int i, mp3 mediaPeriodId) {
        Pair resolveMediaPeriod = resolveMediaPeriod(i, mediaPeriodId);
        if (resolveMediaPeriod != null) {
            MediaSourceRegistry registry = this.eventDispatcher;
            // PeriodEventTask serves three events: keys removed (tag 1), keys restored (tag 0) and
            // session acquired (tag 2).
            registry.playbackHandler.post(new PeriodEventTask(this, resolveMediaPeriod, 1));
        }
    }

    @Override
    public final void onDrmKeysRestored(int i, mp3 mediaPeriodId) {
        Pair resolveMediaPeriod = resolveMediaPeriod(i, mediaPeriodId);
        if (resolveMediaPeriod != null) {
            MediaSourceRegistry registry = this.eventDispatcher;
            registry.playbackHandler.post(new PeriodEventTask(this, resolveMediaPeriod, 0));
        }
    }

    @Override
    public final void onDrmSessionAcquired(int i, mp3 mediaPeriodId) {
        Pair resolveMediaPeriod = resolveMediaPeriod(i, mediaPeriodId);
        if (resolveMediaPeriod != null) {
            MediaSourceRegistry registry = this.eventDispatcher;
            registry.playbackHandler.post(new PeriodEventTask(this, resolveMediaPeriod, 2));
        }
    }

    @Override
    public final void onDrmSessionError(int i, mp3 mediaPeriodId, Exception exc) {
        Pair resolveMediaPeriod = resolveMediaPeriod(i, mediaPeriodId);
        if (resolveMediaPeriod != null) {
            MediaSourceRegistry registry = this.eventDispatcher;
            // The DRM session error is forwarded with its Exception as given, under tag 14.
            registry.playbackHandler.post(new ExceptionEventTask(this, resolveMediaPeriod, exc, 14));
        }
    }

    @Override
    public final void onLoadCanceled(int i, mp3 mediaPeriodId, MediaLoadData mediaLoadData, LoadEventInfo loadEventInfo) {
        Pair resolveMediaPeriod = resolveMediaPeriod(i, mediaPeriodId);
        if (resolveMediaPeriod != null) {
            MediaSourceRegistry registry = this.eventDispatcher;
            // LoadEventTask serves three events: load canceled (tag 0), data received (tag 1) and
            // load completed (tag 2).
            registry.playbackHandler.post(new LoadEventTask(this, resolveMediaPeriod, mediaLoadData, loadEventInfo, 0));
        }
    }

    @Override
    public final void onLoadCompleted(int i, mp3 mediaPeriodId, MediaLoadData mediaLoadData, LoadEventInfo loadEventInfo) {
        Pair resolveMediaPeriod = resolveMediaPeriod(i, mediaPeriodId);
        if (resolveMediaPeriod != null) {
            MediaSourceRegistry registry = this.eventDispatcher;
            registry.playbackHandler.post(new LoadEventTask(this, resolveMediaPeriod, mediaLoadData, loadEventInfo, 2));
        }
    }

    @Override
    public final void onLoadError(int i, mp3 mediaPeriodId, MediaLoadData mediaLoadData, LoadEventInfo loadEventInfo, IOException iOException, boolean z) {
        Pair resolveMediaPeriod = resolveMediaPeriod(i, mediaPeriodId);
        if (resolveMediaPeriod != null) {
            MediaSourceRegistry registry = this.eventDispatcher;
            // Load errors carry the IOException and the boolean unchanged. LoadErrorEventTask
            // takes no tag.
            registry.playbackHandler.post(new LoadErrorEventTask(this, resolveMediaPeriod, mediaLoadData, loadEventInfo, iOException, z));
        }
    }

    @Override
    public final void onLoadStarted(int i, mp3 mediaPeriodId, LoadEventInfo loadEventInfo) {
        Pair resolveMediaPeriod = resolveMediaPeriod(i, mediaPeriodId);
        if (resolveMediaPeriod != null) {
            MediaSourceRegistry registry = this.eventDispatcher;
            // LoadDataEventTask serves load started (tag 1) and load stopped (tag 0), and it is
            // given no MediaLoadData.
            registry.playbackHandler.post(new LoadDataEventTask(this, resolveMediaPeriod, loadEventInfo, 1));
        }
    }

    @Override
    public final void onLoadStopped(int i, mp3 mediaPeriodId, LoadEventInfo loadEventInfo) {
        Pair resolveMediaPeriod = resolveMediaPeriod(i, mediaPeriodId);
        if (resolveMediaPeriod != null) {
            MediaSourceRegistry registry = this.eventDispatcher;
            registry.playbackHandler.post(new LoadDataEventTask(this, resolveMediaPeriod, loadEventInfo, 0));
        }
    }

    @Override
    public final void onDataReceived(int i, mp3 mediaPeriodId, MediaLoadData mediaLoadData, LoadEventInfo loadEventInfo) {
        Pair resolveMediaPeriod = resolveMediaPeriod(i, mediaPeriodId);
        if (resolveMediaPeriod != null) {
            MediaSourceRegistry registry = this.eventDispatcher;
            registry.playbackHandler.post(new LoadEventTask(this, resolveMediaPeriod, mediaLoadData, loadEventInfo, 1));
        }
    }
}
