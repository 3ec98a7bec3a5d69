package app.core;

import java.util.HashMap;
import java.util.Objects;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.ForwardingTimeline;

public final class AdjustedTimeline extends ForwardingTimeline {
    public static final Object PLACEHOLDER_ID = new Object();
    // 0: masks period and window uids, 1: applies per-period and per-window durations
    public final int kind;
    // kind 0: period uid shown as PLACEHOLDER_ID; kind 1: long[] of window durations
    public final Object timeline;
    // kind 0: window uid to mask; kind 1: long[] of period durations
    public final Object uid;

    public AdjustedTimeline(Timeline source, Object uid, Object timeline) {
        super(source);
        this.kind = 0;
        this.uid = uid;
        this.timeline = timeline;
    }

    /**
     * Copies each window's durationUs from source. It then takes each period's duration from map by period
     * uid; Long.MIN_VALUE there keeps the period's own durationUs.
     */
    public AdjustedTimeline(Timeline source, HashMap map) {
        super(source);
        this.kind = 1;
        int windowCount = source.getWindowCount();
        this.timeline = new long[source.getWindowCount()];
        Timeline.Window window = new Timeline.Window();
        int periodIndex = 0;
        for (int windowIndex = 0; windowIndex < windowCount; windowIndex++) {
            ((long[]) this.timeline)[windowIndex] = source.getWindow(windowIndex, window, 0L).durationUs;
        }
        int periodCount = source.getPeriodCount();
        this.uid = new long[periodCount];
        Timeline.Period period = new Timeline.Period();
        for (; periodIndex < periodCount; periodIndex++) {
            source.getPeriod(periodIndex, period, true);
            Long duration = (Long) map.get(period.uid);
            long value = duration;
            long[] periodDurations = (long[]) this.uid;
            if (value == Long.MIN_VALUE) {
                value = period.durationUs;
            }
            periodDurations[periodIndex] = value;
            long originalDuration = period.durationUs;
            // Unless the original durationUs equals -9223372036854775807L, the owning window shrinks by the
            // cut. Example: durationUs 10_000 replaced by 6_000 lowers window[period.windowIndex] by 4_000.
            if (originalDuration != -9223372036854775807L) {
                ((long[]) this.timeline)[period.windowIndex] -= originalDuration - value;
            }
        }
    }

    @Override
    public int getIndexOfPeriod(Object obj) {
        switch (this.kind) {
            case 0:
                // Maps PLACEHOLDER_ID back to the stored period uid before lookup, the reverse of
                // the masking done in getPeriod and getUidOfPeriod.
                if (PLACEHOLDER_ID.equals(obj)) {
                    Object periodUid = this.timeline;
                    if (periodUid != null) {
                        obj = periodUid;
                    }
                }
                return super.timeline.getIndexOfPeriod(obj);
            default:
                return super.getIndexOfPeriod(obj);
        }
    }

    @Override
    public final Timeline.Period getPeriod(int i, Timeline.Period period, boolean z) {
        switch (this.kind) {
            case 0: {
                super.timeline.getPeriod(i, period, z);
                int ignored = Util.SDK_INT;
                // The uid is masked only when z is true; otherwise period.uid stays as the wrapped timeline filled it.
                if (Objects.equals(period.uid, this.timeline) && z) {
                    period.uid = PLACEHOLDER_ID;
                }
                return period;
            }
            default: {
                super.getPeriod(i, period, z);
                // Period duration is replaced by the value chosen in the constructor.
                period.durationUs = ((long[]) this.uid)[i];
                return period;
            }
        }
    }

    @Override
    public Object getUidOfPeriod(int i) {
        switch (this.kind) {
            case 0: {
                Object uidOfPeriod = super.timeline.getUidOfPeriod(i);
                int ignored = Util.SDK_INT;
                return Objects.equals(uidOfPeriod, this.timeline) ? PLACEHOLDER_ID : uidOfPeriod;
            }
            default:
                return super.getUidOfPeriod(i);
        }
    }

    @Override
    public final Timeline.Window getWindow(int i, Timeline.Window window, long j) {
        switch (this.kind) {
            case 0: {
                super.timeline.getWindow(i, window, j);
                // A window whose uid equals this.uid gets Window.SINGLE_WINDOW_UID instead.
                if (Objects.equals(window.uid, this.uid)) {
                    window.uid = Timeline.Window.SINGLE_WINDOW_UID;
                }
                return window;
            }
            default: {
                super.getWindow(i, window, j);
                long duration = ((long[]) this.timeline)[i];
                window.durationUs = duration;
                long limit;
                long min;
                // defaultPositionUs is capped at the new duration when neither is -9223372036854775807L; otherwise
                // it is kept. Example: 8_000, duration 6_000 gives 6_000.
                if (duration != -9223372036854775807L && (limit = window.defaultPositionUs) != -9223372036854775807L) {
                    min = Math.min(limit, duration);
                } else {
                    min = window.defaultPositionUs;
                }
                window.defaultPositionUs = min;
                return window;
            }
        }
    }
}
