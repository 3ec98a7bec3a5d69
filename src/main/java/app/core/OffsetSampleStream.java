/*
 * Sample stream wrapper that shifts timestamps by offsetUs. Readiness and errors pass straight
 * through, sample times read from the delegate gain offsetUs, and skip positions lose it.
 */
package app.core;

import androidx.media3.exoplayer.hls.SampleQueueMappingException;

public final class OffsetSampleStream implements SampleStream {
    public final SampleStream delegate;
    public final long offsetUs;

    public OffsetSampleStream(SampleStream delegate, long offsetUs) {
        this.delegate = delegate;
        this.offsetUs = offsetUs;
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public void maybeThrowError() throws SampleQueueMappingException {
        delegate.maybeThrowError();
    }

    @Override
    public int readData(ActionModeCallback formatHolder, DecoderInputBuffer buffer, int readFlags) {
        int result = delegate.readData(formatHolder, buffer, readFlags);
        // Only a -4 result adjusts the buffer. With offsetUs 1000, a sample at 5000 is reported at
        // 6000, and skipData(6000) asks the delegate for 5000.
        if (result == -4) {
            buffer.timeUs += offsetUs;
        }
        return result;
    }

    @Override
    public int skipData(long positionUs) {
        return delegate.skipData(positionUs - offsetUs);
    }

}
