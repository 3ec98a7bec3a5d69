/*
 * Wraps another sample stream and adds a fixed offset to the timestamp of each sample buffer read
 * through it. Skip positions go through with the offset subtracted. Readiness and errors pass
 * straight through from the inner stream a.
 */
package app.core;

import androidx.media3.common.C;
import androidx.media3.decoder.DecoderInputBuffer;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.source.SampleStream;

import java.io.IOException;

/**
 * Shrunk name for Media3's TimeOffsetMediaPeriod.TimeOffsetSampleStream (package-private there):
 * wraps the inner stream a and shifts sample times by the period's offset.
 */
public final class z77 implements SampleStream {
    public final SampleStream a;
    public final long timeOffsetUs;

    public z77(SampleStream sampleStream, long timeOffsetUs) {
        this.a = sampleStream;
        this.timeOffsetUs = timeOffsetUs;
    }

    @Override
    public boolean isReady() {
        return a.isReady();
    }

    @Override
    public void maybeThrowError() throws IOException {
        a.maybeThrowError();
    }

    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int result = a.readData(formatHolder, buffer, readFlags);
        // Only a filled sample buffer is shifted; format reads and nothing-read results leave
        // buffer.timeUs untouched. Example: with offset 1,000,000 and a sample at 500, the caller
        // sees 1,000,500.
        if (result == C.RESULT_BUFFER_READ) {
            buffer.timeUs += timeOffsetUs;
        }
        return result;
    }

    @Override
    public int skipData(long positionUs) {
        // Converts a position on the outer timeline to the inner one. Position 2,000,000 with
        // offset 1,000,000 asks the inner stream to skip to 1,000,000.
        return a.skipData(positionUs - timeOffsetUs);
    }
}
