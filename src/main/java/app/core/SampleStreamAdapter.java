/*
 * Exposes one track of a SampleQueueHolder as a MediaSampleStream, with reads and skips going
 * through the shared sampleReader. While the holder is pending, isReady is false, skipData returns
 * 0 and readData returns -3. When the holder has a sampleBuffer, reads stop and skips are capped
 * at the index it gives for trackIndex + 1. The first read attempt or nonzero skip fires one
 * downstream format event, guarded by notifiedStart.
 */
package app.core;

public final class SampleStreamAdapter implements MediaSampleStream {
    public final SampleQueueHolder sourceQueue;
    /**
     * Set once the downstream format event has been sent; nothing here resets it.
     */
    public boolean notifiedStart;
    public final SampleQueueHolder sampleQueue;
    public final TimestampFilterBase sampleReader;
    public final int trackIndex;

    public SampleStreamAdapter(SampleQueueHolder sampleQueue, SampleQueueHolder sourceQueue, TimestampFilterBase sampleReader, int trackIndex) {
        this.sampleQueue = sampleQueue;
        this.sourceQueue = sourceQueue;
        this.sampleReader = sampleReader;
        this.trackIndex = trackIndex;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final boolean isReady() {
        SampleQueueHolder sampleQueueHolder = this.sampleQueue;
        if (sampleQueueHolder.isPending()) {
            return false;
        }
        return sampleReader.hasNextSample(sampleQueueHolder.finishedLoading);
    }

    @Override
    public final int skipData(long j) {
        SampleQueueHolder sampleQueueHolder = this.sampleQueue;
        if (sampleQueueHolder.isPending()) {
            return 0;
        }
        boolean z = sampleQueueHolder.finishedLoading;
        TimestampFilterBase reader = sampleReader;
        // skipTo is then capped so the read index cannot pass the buffer's boundary. For example,
        // with boundary 10, read index 7 and 5 skippable samples, only 3 are skipped.
        int skipTo = reader.skipTo(j, z);
        SampleBuffer buffer = sampleQueueHolder.sampleBuffer;
        if (buffer != null) {
            skipTo = Math.min(skipTo, buffer.getIndexAt(trackIndex + 1) - reader.getReadIndex());
        }
        reader.advance(skipTo);
        if (skipTo > 0) {
            notifyDownstream();
        }
        return skipTo;
    }

    @Override
    public final int readData(ActionModeCallback formatHolder, SampleInputBuffer buffer, int readFlags) {
        SampleQueueHolder sampleQueueHolder = this.sampleQueue;
        if (sampleQueueHolder.isPending()) {
            return -3;
        }
        SampleBuffer sampleBuffer = sampleQueueHolder.sampleBuffer;
        TimestampFilterBase reader = sampleReader;
        if (sampleBuffer != null) {
            int indexAt = sampleBuffer.getIndexAt(trackIndex + 1);
            // At or past the boundary nothing may be read, so -3 is returned before the downstream
            // event fires.
            if (indexAt <= reader.getReadIndex()) {
                return -3;
            }
        }
        notifyDownstream();
        int read = reader.read(formatHolder, buffer, readFlags, sampleQueueHolder.finishedLoading);
        return read;
    }

    public final void notifyDownstream() {
        if (!notifiedStart) {
            SampleQueueHolder sampleQueueHolder = this.sampleQueue;
            EventDispatcher eventDispatcher = sampleQueueHolder.eventDispatcher;
            int[] sampleTimesUs = sampleQueueHolder.sampleTimesUs;
            int index = trackIndex;
            // trackIndex selects this track's entries from sampleTimesUs and sampleFlags for the
            // event.
            eventDispatcher.downstreamFormatChanged(sampleTimesUs[index], sampleQueueHolder.sampleFlags[index], 0, null, sampleQueueHolder.sampleOffset);
            notifiedStart = true;
        }
    }
}
