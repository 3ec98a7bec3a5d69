package app.core;

import app.core.ak3;
import androidx.media3.exoplayer.source.TrackGroupArray;
import app.core.bk3;
import androidx.media3.exoplayer.source.SequenceableLoader;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.SampleStream;
import app.core.na3;
import app.core.oa3;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import app.core.z77;

/* Shifts every position of the wrapped period by a fixed offset. */
public final class OffsetMediaPeriod implements bk3, ak3 {
    /**
     * Only m sets this field. b and c dereference it, so m must run before either is called.
     */
    public ak3 callback;
    public final bk3 delegate;
    public final long offsetUs;

    public OffsetMediaPeriod(bk3 mediaPeriod, long j) {
        this.delegate = mediaPeriod;
        this.offsetUs = j;
    }

    @Override
    public final void b(bk3 mediaPeriod) {
        ak3 callback = this.callback;
        // Throws NullPointerException if m has not stored a callback yet. It reports this wrapper,
        // not the inner period, so listeners only see shifted positions.
        callback.getClass();
        callback.b(this);
    }

    @Override
    public final void c(SequenceableLoader source) {
        ak3 callback = this.callback;
        callback.getClass();
        callback.c(this);
    }

    @Override
    public final long d() {
        long position = this.delegate.d();
        // Long.MIN_VALUE passes through unchanged. Adding the offset would turn it into an
        // ordinary-looking position.
        return position == Long.MIN_VALUE ? Long.MIN_VALUE : position + this.offsetUs;
    }

    @Override
    public final void f() {
        this.delegate.f();
    }

    @Override
    public final long g(long j) {
        long offset = this.offsetUs;
        // Positions go in minus the offset and come back plus it. With an offset of 10,000,000, an
        // outer 12,000,000 reaches the delegate as 2,000,000.
        return offset + this.delegate.g(j - offset);
    }

    @Override
    public final void h(long j) {
        this.delegate.h(j - this.offsetUs);
    }

    @Override
    public final long j(long j, SeekParameters seekParameters) {
        long offset = this.offsetUs;
        return this.delegate.j(j - offset, seekParameters) + offset;
    }

    @Override
    public final boolean l() {
        return this.delegate.l();
    }

    @Override
    public final void m(ak3 callback, long j) {
        this.callback = callback;
        // Registers this wrapper as the delegate's callback, so the delegate's events come back
        // through b and c.
        this.delegate.m(this, j - this.offsetUs);
    }

    @Override
    public final long p() {
        long position = this.delegate.p();
        // This exact value is returned as it is, not shifted.
        return position == -9223372036854775807L ? -9223372036854775807L : position + this.offsetUs;
    }

    @Override
    public final TrackGroupArray r() {
        return this.delegate.r();
    }

    @Override
    public final long s() {
        long position = this.delegate.s();
        return position == Long.MIN_VALUE ? Long.MIN_VALUE : position + this.offsetUs;
    }

    @Override
    public final long t(ExoTrackSelection[] trackSelectionArr, boolean[] flags, SampleStream[] sampleStreamArr, boolean[] outFlags, long j) {
        // Every non-null entry must be a z77, or the cast throws ClassCastException. The delegate
        // only ever sees the streams they wrap.
        SampleStream[] innerStreams = new SampleStream[sampleStreamArr.length];
        for (int i = 0; i < sampleStreamArr.length; i++) {
            z77 offsetSampleStream = (z77) sampleStreamArr[i];
            innerStreams[i] = offsetSampleStream != null ? offsetSampleStream.a : null;
        }
        long offset = this.offsetUs;
        long selected = this.delegate.t(trackSelectionArr, flags, innerStreams, outFlags, j - offset);
        for (int i2 = 0; i2 < sampleStreamArr.length; i2++) {
            SampleStream sampleStream = innerStreams[i2];
            if (sampleStream == null) {
                sampleStreamArr[i2] = null;
            } else {
                SampleStream sampleStream2 = sampleStreamArr[i2];
                // An existing wrapper is kept while it still holds the same inner stream. A new
                // z77 carrying the offset is made only where the delegate added or swapped a
                // stream.
                if (sampleStream2 == null || ((z77) sampleStream2).a != sampleStream) {
                    sampleStreamArr[i2] = new z77(sampleStream, offset);
                }
            }
        }
        return selected + offset;
    }

    @Override
    public final void w(long j) {
        this.delegate.w(j - this.offsetUs);
    }

    @Override
    public final boolean x(oa3 loadingInfo) {
        na3 builder = new na3(0);
        long position = loadingInfo.a;
        long offset = this.offsetUs;
        builder.b = loadingInfo.b;
        builder.c = loadingInfo.c;
        // Only a is shifted. b and c are copied unchanged.
        builder.a = position - offset;
        return this.delegate.x(new oa3(builder));
    }
}
