/*
 * Wraps a media3 MediaPeriod so that the times the caller sees equal the wrapped period's times
 * plus offsetUs. Each position passed in has offsetUs subtracted before it reaches delegate, and
 * each position returned has it added. The wrapper registers itself as the delegate's callback, so
 * preparation and loading events reach the outer callback with the wrapper as their source. Sample
 * streams in selectTracks are unwrapped on the way in and wrapped in z77 on the way out.
 */
package app.core;

import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.source.SequenceableLoader;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import app.core.z77;

/* Shifts every position of the wrapped period by a fixed offset. */
public final class OffsetMediaPeriod implements MediaPeriod, MediaPeriod.Callback {
    /**
     * Only prepare sets this field. onPrepared and onContinueLoadingRequested dereference it, so prepare must run first.
     */
    public MediaPeriod.Callback callback;
    public final MediaPeriod delegate;
    /**
     * Added to outward times and subtracted from inward ones. With offsetUs 5,000,000,
     * seekToUs(7,000,000) asks the delegate for 2,000,000; if the delegate settles at 1,900,000,
     * the caller gets 6,900,000.
     */
    public final long offsetUs;

    public OffsetMediaPeriod(MediaPeriod mediaPeriod, long j) {
        this.delegate = mediaPeriod;
        this.offsetUs = j;
    }

    @Override
    public final void onPrepared(MediaPeriod mediaPeriod) {
        MediaPeriod.Callback callback = this.callback;
        callback.getClass();
        // Reports this wrapper, not the inner period, so the outer callback only ever sees the
        // shifted view.
        callback.onPrepared(this);
    }

    @Override
    public final void onContinueLoadingRequested(MediaPeriod source) {
        MediaPeriod.Callback callback = this.callback;
        callback.getClass();
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public final long getBufferedPositionUs() {
        long position = this.delegate.getBufferedPositionUs();
        // Long.MIN_VALUE is media3's end-of-source marker and passes through unshifted; adding the
        // offset would turn it into an ordinary, very early time.
        return position == Long.MIN_VALUE ? Long.MIN_VALUE : position + this.offsetUs;
    }

    @Override
    public final void maybeThrowPrepareError() throws java.io.IOException {
        this.delegate.maybeThrowPrepareError();
    }

    @Override
    public final long seekToUs(long j) {
        long offset = this.offsetUs;
        return offset + this.delegate.seekToUs(j - offset);
    }

    @Override
    public final void discardBuffer(long j, boolean toKeyframe) {
        this.delegate.discardBuffer(j - this.offsetUs, toKeyframe);
    }

    @Override
    public final long getAdjustedSeekPositionUs(long j, SeekParameters seekParameters) {
        long offset = this.offsetUs;
        return this.delegate.getAdjustedSeekPositionUs(j - offset, seekParameters) + offset;
    }

    @Override
    public final boolean isLoading() {
        return this.delegate.isLoading();
    }

    @Override
    public final void prepare(MediaPeriod.Callback callback, long j) {
        this.callback = callback;
        // Hands this wrapper, not the caller's callback, to the delegate, so its events pass
        // through onPrepared and onContinueLoadingRequested and are re-sourced there.
        this.delegate.prepare(this, j - this.offsetUs);
    }

    @Override
    public final long readDiscontinuity() {
        long position = this.delegate.readDiscontinuity();
        // C.TIME_UNSET, meaning no discontinuity, is returned as-is; any real position is shifted
        // outward.
        return position == -9223372036854775807L ? -9223372036854775807L : position + this.offsetUs;
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.delegate.getTrackGroups();
    }

    @Override
    public final long getNextLoadPositionUs() {
        long position = this.delegate.getNextLoadPositionUs();
        return position == Long.MIN_VALUE ? Long.MIN_VALUE : position + this.offsetUs;
    }

    @Override
    public final long selectTracks(ExoTrackSelection[] trackSelectionArr, boolean[] flags, SampleStream[] sampleStreamArr, boolean[] outFlags, long j) {
        // Each non-null caller stream must be a z77, and its field a is what the delegate sees.
        // Empty slots stay null, so the delegate gets a parallel array of inner streams.
        SampleStream[] innerStreams = new SampleStream[sampleStreamArr.length];
        for (int i = 0; i < sampleStreamArr.length; i++) {
            z77 offsetSampleStream = (z77) sampleStreamArr[i];
            innerStreams[i] = offsetSampleStream != null ? offsetSampleStream.a : null;
        }
        long offset = this.offsetUs;
        long selected = this.delegate.selectTracks(trackSelectionArr, flags, innerStreams, outFlags, j - offset);
        for (int i2 = 0; i2 < sampleStreamArr.length; i2++) {
            SampleStream sampleStream = innerStreams[i2];
            // A slot the delegate cleared is cleared for the caller too.
            if (sampleStream == null) {
                sampleStreamArr[i2] = null;
            } else {
                SampleStream sampleStream2 = sampleStreamArr[i2];
                // An existing z77 is reused when it still wraps the same inner stream. A new z77
                // with the current offset is created only for a new or replaced inner stream,
                // which keeps stream identity stable across repeated selections.
                if (sampleStream2 == null || ((z77) sampleStream2).a != sampleStream) {
                    sampleStreamArr[i2] = new z77(sampleStream, offset);
                }
            }
        }
        return selected + offset;
    }

    @Override
    public final void reevaluateBuffer(long j) {
        this.delegate.reevaluateBuffer(j - this.offsetUs);
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        // Builds a new LoadingInfo that copies playback speed and last-rebuffer time and shifts
        // only the playback position into the delegate's time base.
        LoadingInfo.Builder builder = new LoadingInfo.Builder();
        long position = loadingInfo.playbackPositionUs;
        long offset = this.offsetUs;
        builder.setPlaybackSpeed(loadingInfo.playbackSpeed);
        builder.setLastRebufferRealtimeMs(loadingInfo.lastRebufferRealtimeMs);
        builder.setPlaybackPositionUs(position - offset);
        return this.delegate.continueLoading(builder.build());
    }
}
