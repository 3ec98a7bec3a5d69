/*
 * Presents a streaming manifest as a timeline with exactly one window, whose periods are the
 * manifest's periods in order. Period uids are Integers shifted by firstPeriodIndex, so
 * getUidOfPeriod and getIndexOfPeriod undo each other across the manifest's period range.
 * getPeriod places each period relative to the window start. getWindow describes the single window
 * and, for a live manifest, moves the default start position onto a segment boundary of the first
 * video adaptation set. All state is final and set once in the constructor.
 */
package app.core;

import java.util.List;

public final class ConcatenatedTimeline extends Timeline {
    public final long presentationStartTimeMs;
    public final long windowStartTimeMs;
    public final long elapsedRealtimeEpochOffsetMs;
    public final int firstPeriodIndex;
    public final long positionInFirstPeriodUs;
    public final long durationUs;
    public final long defaultPositionUs;
    public final StreamManifest manifest;
    public final MediaItem mediaItem;
    public final LiveConfiguration adsConfig;

    public ConcatenatedTimeline(
        long presentationStartTimeMs,
        long windowStartTimeMs,
        long elapsedRealtimeEpochOffsetMs,
        int firstPeriodIndex,
        long positionInFirstPeriodUs,
        long durationUs,
        long defaultPositionUs,
        StreamManifest manifest,
        MediaItem mediaItem,
        LiveConfiguration adsConfig
    ) {
        // Constructor precondition: a dynamic manifest must come with a non-null live
        // configuration, and a static one with null; any other pairing fails checkArgument.
        CheckUtils.checkArgument(manifest.dynamic == (adsConfig != null));
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.durationUs = durationUs;
        this.defaultPositionUs = defaultPositionUs;
        this.manifest = manifest;
        this.mediaItem = mediaItem;
        this.adsConfig = adsConfig;
    }

    /**
     * Returns the index of a period in the timeline given its uid, or -1 if no
     * such period exists.
     */
    @Override
    public final int getIndexOfPeriod(Object uid) {
        // Only Integer uids can belong to this timeline, so any other object, null included, maps
        // to -1.
        if (!(uid instanceof Integer)) {
            return -1;
        }
        // Example: with firstPeriodIndex 5 and three periods, uid 7 gives index 2, while uid 8
        // gives 3, which is out of range, so the result is -1.
        int index = ((Integer) uid) - firstPeriodIndex;
        return index >= 0 && index < getPeriodCount() ? index : -1;
    }

    @Override
    public final TimelinePeriod getPeriod(
        int periodIndex, TimelinePeriod period, boolean setIds) {
        CheckUtils.checkIndex(periodIndex, getPeriodCount());
        // The id and uid are filled in only when setIds is true; otherwise both are left null.
        String id = setIds ? manifest.getPeriod(periodIndex).id : null;
        Integer uid = setIds ? periodIndex + firstPeriodIndex : null;
        period.set(
            id,
            uid,
            0,
            manifest.getPeriodDurationUs(periodIndex),
            Constants.msToUs(manifest.getPeriod(periodIndex).startMs - manifest.getPeriod(0).startMs)
                - positionInFirstPeriodUs,
            AdPlaybackState.NONE,
            /* isPlaceholder= */ false);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return manifest.periods.size();
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        CheckUtils.checkIndex(periodIndex, getPeriodCount());
        return periodIndex + firstPeriodIndex;
    }

    @Override
    public final Window getWindow(
        int windowIndex, Window window, long defaultPositionProjectionUs) {
        // Only window index 0 passes, matching getWindowCount.
        CheckUtils.checkIndex(windowIndex, 1);
        long windowDefaultStartPositionUs = defaultPositionUs;
        // -9223372036854775807L marks an unset time.
        adjustment:
        if (manifest.dynamic && manifest.minUpdatePeriodMs != -9223372036854775807L
            && manifest.durationMs == -9223372036854775807L) {
            // A positive projection pushes the default position forward. If that overshoots the
            // window duration, the position becomes unset and the segment-boundary snap is
            // skipped.
            if (defaultPositionProjectionUs > 0) {
                windowDefaultStartPositionUs += defaultPositionProjectionUs;
                if (windowDefaultStartPositionUs > durationUs) {
                    windowDefaultStartPositionUs = -9223372036854775807L;
                    break adjustment;
                }
            }
            // Converts the window position into a period and an offset within it. The loop never
            // passes the last period, so any overshoot stays in the last period. Example:
            // durations 4000000 and 6000000 us with position 5000000 lands in period 1 at 1000000.
            long positionInFirstPeriodUs = this.positionInFirstPeriodUs + windowDefaultStartPositionUs;
            long periodDurationUs = manifest.getPeriodDurationUs(0);
            int periodIndex = 0;
            while (periodIndex < manifest.periods.size() - 1
                && positionInFirstPeriodUs >= periodDurationUs) {
                positionInFirstPeriodUs -= periodDurationUs;
                periodIndex++;
                periodDurationUs = manifest.getPeriodDurationUs(periodIndex);
            }
            PagedSection period = manifest.getPeriod(periodIndex);
            // Find the first adaptation set of type 2 (video).
            List adaptationSets = period.entries;
            int size = adaptationSets.size();
            int videoAdaptationSetIndex = 0;
            // Linear search for the first adaptation group of type 2; the index ends as -1 if
            // there is none.
            while (true) {
                if (videoAdaptationSetIndex >= size) {
                    videoAdaptationSetIndex = -1;
                    break;
                }
                if (((AdaptationGroup) adaptationSets.get(videoAdaptationSetIndex)).type == 2) {
                    break;
                }
                videoAdaptationSetIndex++;
            }
            if (videoAdaptationSetIndex != -1) {
                // Only the group's first representation is consulted, and its returned index is
                // used as a segment index.
                RepresentationWithIndex representation = (RepresentationWithIndex)
                    ((AdaptationGroup) period.entries.get(videoAdaptationSetIndex)).representations.get(0);
                SegmentIndex keyframeIndex = representation.getDrmInitData();
                // The snap is applied only when the index has segments for this period's duration.
                // The default position then shifts by the segment start minus the current offset.
                // Example: offset 1500000 in a segment starting at 1000000 moves the default back
                // by 500000 us.
                if (keyframeIndex != null && keyframeIndex.getSegmentCount(periodDurationUs) != 0) {
                    long keyframeIndexSegment = keyframeIndex.getSegmentNum(positionInFirstPeriodUs, periodDurationUs);
                    long keyframeTimeInPeriodUs = keyframeIndex.getTimeUs(keyframeIndexSegment);
                    windowDefaultStartPositionUs +=
                        keyframeTimeInPeriodUs - positionInFirstPeriodUs;
                }
            }
        }
        Object windowTag = Window.SINGLE_WINDOW_UID;
        boolean isLive = manifest.dynamic && manifest.minUpdatePeriodMs != -9223372036854775807L
            && manifest.durationMs == -9223372036854775807L;
        // The window always spans every period, from 0 to getPeriodCount() - 1, and is always
        // reported as seekable.
        window.set(
            windowTag,
            mediaItem,
            manifest,
            presentationStartTimeMs,
            windowStartTimeMs,
            elapsedRealtimeEpochOffsetMs,
            /* isSeekable= */ true,
            isLive,
            adsConfig,
            windowDefaultStartPositionUs,
            durationUs,
            /* firstPeriodIndex= */ 0,
            /* lastPeriodIndex= */ getPeriodCount() - 1,
            positionInFirstPeriodUs);
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
