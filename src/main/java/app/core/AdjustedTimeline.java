package app.core;

import java.util.HashMap;
import java.util.Objects;

import app.core.f32;
import app.core.f87;
import app.core.h87;
import app.core.i87;
import app.core.ll7;

public final class AdjustedTimeline extends f32 {
    public static final Object PLACEHOLDER_ID = new Object();
    // 0: masks period and window uids, 1: applies per-period and per-window durations
    public final int kind;
    // kind 0: period uid shown as PLACEHOLDER_ID; kind 1: long[] of window durations
    public final Object timeline;
    // kind 0: window uid to mask; kind 1: long[] of period durations
    public final Object uid;

    public AdjustedTimeline(i87 source, Object uid, Object timeline) {
        super(source);
        this.kind = 0;
        this.uid = uid;
        this.timeline = timeline;
    }

    /**
     * Copies each window's m from source. It then takes each period's duration from map by period
     * uid; Long.MIN_VALUE there keeps the period's own d.
     */
    public AdjustedTimeline(i87 source, HashMap map) {
        super(source);
        this.kind = 1;
        int windowCount = source.o();
        this.timeline = new long[source.o()];
        h87 window = new h87();
        int periodIndex = 0;
        for (int windowIndex = 0; windowIndex < windowCount; windowIndex++) {
            ((long[]) this.timeline)[windowIndex] = source.m(windowIndex, window, 0L).m;
        }
        int periodCount = source.h();
        this.uid = new long[periodCount];
        f87 period = new f87();
        for (; periodIndex < periodCount; periodIndex++) {
            source.f(periodIndex, period, true);
            Long duration = (Long) map.get(period.b);
            long value = duration;
            long[] periodDurations = (long[]) this.uid;
            if (value == Long.MIN_VALUE) {
                value = period.d;
            }
            periodDurations[periodIndex] = value;
            long originalDuration = period.d;
            // Unless the original d equals -9223372036854775807L, the owning window shrinks by the
            // cut. Example: d 10_000 replaced by 6_000 lowers window[period.c] by 4_000.
            if (originalDuration != -9223372036854775807L) {
                ((long[]) this.timeline)[period.c] -= originalDuration - value;
            }
        }
    }

    @Override
    public int b(Object obj) {
        switch (this.kind) {
            case 0:
                // Maps PLACEHOLDER_ID back to the stored period uid before lookup, the reverse of
                // the masking done in f and l.
                if (PLACEHOLDER_ID.equals(obj)) {
                    Object periodUid = this.timeline;
                    if (periodUid != null) {
                        obj = periodUid;
                    }
                }
                return this.e.b(obj);
            default:
                return super.b(obj);
        }
    }

    @Override
    public final f87 f(int i, f87 period, boolean z) {
        switch (this.kind) {
            case 0: {
                this.e.f(i, period, z);
                int ignored = ll7.a;
                // The uid is masked only when z is true; otherwise period.b stays as e filled it.
                if (Objects.equals(period.b, this.timeline) && z) {
                    period.b = PLACEHOLDER_ID;
                }
                return period;
            }
            default: {
                super.f(i, period, z);
                // Period duration is replaced by the value chosen in the constructor.
                period.d = ((long[]) this.uid)[i];
                return period;
            }
        }
    }

    @Override
    public Object l(int i) {
        switch (this.kind) {
            case 0: {
                Object uidOfPeriod = this.e.l(i);
                int ignored = ll7.a;
                return Objects.equals(uidOfPeriod, this.timeline) ? PLACEHOLDER_ID : uidOfPeriod;
            }
            default:
                return super.l(i);
        }
    }

    @Override
    public final h87 m(int i, h87 window, long j) {
        switch (this.kind) {
            case 0: {
                this.e.m(i, window, j);
                // A window whose uid equals this.uid gets h87.q instead.
                if (Objects.equals(window.a, this.uid)) {
                    window.a = h87.q;
                }
                return window;
            }
            default: {
                super.m(i, window, j);
                long duration = ((long[]) this.timeline)[i];
                window.m = duration;
                long limit;
                long min;
                // l is capped at the new duration when neither is -9223372036854775807L; otherwise
                // l is kept. Example: l 8_000, duration 6_000 gives 6_000.
                if (duration != -9223372036854775807L && (limit = window.l) != -9223372036854775807L) {
                    min = Math.min(limit, duration);
                } else {
                    min = window.l;
                }
                window.l = min;
                return window;
            }
        }
    }
}
