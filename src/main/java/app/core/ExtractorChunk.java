/*
 * Loads one media chunk through a bundled extractor and resumes from the byte offset a previous
 * attempt reached. load prepares the sample queues and the extractor on the first attempt only,
 * then reads until the extractor stops or cancelLoad is called, and records its progress. For
 * image tracks laid out as tile grids, it also writes metadata for each tile after the first.
 * loadCompleted becomes true only when the load ends without cancellation.
 */
package app.core;

import java.io.IOException;

public final class ExtractorChunk extends SampleBuffer {
    public final int sampleOffset;
    public long nextLoadPosition;
    /**
     * Volatile, so a cancelLoad call from another thread is seen by the read loop.
     */
    public volatile boolean loadCanceled;
    public boolean loadCompleted;
    public final long chunkStartTimeUs;
    public final ChunkExtractor extractorOutput;

    public ExtractorChunk(MediaDataSource dataSource, DataSpec dataSpec, FloatSource2 trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex, long clipStartUs, long clipEndUs, int sampleOffsetUs, long chunkStartTimeUs, ChunkExtractor extractorOutput) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, chunkIndex, clipStartUs, clipEndUs);
        this.sampleOffset = sampleOffsetUs;
        this.chunkStartTimeUs = chunkStartTimeUs;
        this.extractorOutput = extractorOutput;
    }

    @Override
    public final long getEndTimeUs() {
        // Returns the sum of the chunkIndex and sampleOffset fields.
        return this.chunkIndex + this.sampleOffset;
    }

    @Override
    public final boolean isLoadFinished() {
        return this.loadCompleted;
    }

    @Override
    public final void cancelLoad() {
        this.loadCanceled = true;
    }

    @Override
    public final void load() throws IOException {
        ChunkTrackOutputs baseMediaChunkOutput = this.output;
        CheckUtils.checkStateNotNull(baseMediaChunkOutput);
        // Only the first attempt sets timestamp offsets and initialises the extractor. A resumed
        // load keeps both.
        if (this.nextLoadPosition == 0) {
            long offsetUs = this.chunkStartTimeUs;
            for (TimestampFilterBase timestampFilterBase : (TimestampFilterBase[]) baseMediaChunkOutput.sampleQueues) {
                // offsetChanged is raised only for queues whose offset actually differs.
                if (timestampFilterBase.timestampOffsetUs != offsetUs) {
                    timestampFilterBase.timestampOffsetUs = offsetUs;
                    timestampFilterBase.offsetChanged = true;
                }
            }

            ChunkExtractor extractorOutput = this.extractorOutput;
            long clippedStart = this.clippedStartTimeUs;
            // Clip bounds are made relative to chunkStartTimeUs. The sentinel -9223372036854775807
            // passes through unchanged instead of being offset.
            long startOffsetUs = clippedStart == -9223372036854775807L ? -9223372036854775807L : clippedStart - this.chunkStartTimeUs;
            long clippedEnd = this.clippedEndTimeUs;
            ((BundledChunkExtractor) extractorOutput).init(baseMediaChunkOutput, startOffsetUs, clippedEnd != -9223372036854775807L ? clippedEnd - this.chunkStartTimeUs : -9223372036854775807L);
        }

        try {
            // Opening the subrange from nextLoadPosition skips the bytes that earlier attempts
            // already consumed.
            DataSpec dataSpec = this.dataSpec.subrange(this.nextLoadPosition);
            DefaultExtractorInput defaultExtractorInput = new DefaultExtractorInput(this.dataSource, dataSpec.position, this.dataSource.open(dataSpec));

            try {
                while (!this.loadCanceled) {
                    int result = ((BundledChunkExtractor) this.extractorOutput).extractor.read(defaultExtractorInput, BundledChunkExtractor.POSITION_HOLDER);
                    // checkState rejects a result of 1. A result of 0 keeps reading, and any other
                    // value ends the loop.
                    CheckUtils.checkState(result != 1);
                    if (result != 0) {
                        break;
                    }
                }
            } finally {
                // This runs in finally so progress is saved even when read throws, letting the
                // next load resume.
                this.nextLoadPosition = defaultExtractorInput.position - this.dataSpec.position;
            }

            FloatSource2 format = this.trackFormat;
            String mimeType = format.sampleMimeType;
            int w = format.tileCountHorizontal;
            int h = format.tileCountVertical;
            // Only grids with more than one tile and no -1 dimension get extra samples.
            if (MimeUtils.isImage(mimeType) && (w > 1 || h > 1) && w != -1 && h != -1) {
                SampleOutput trackOutput = baseMediaChunkOutput.track(4);
                int tileCount = w * h;
                // Example: a 6,000,000 us chunk in a 3 by 2 grid gives tiles of 1,000,000 us each,
                // and samples are written at 1,000,000 through 5,000,000. Tile 0 is not written
                // here.
                long tileDurationUs = (this.endTimeUs - this.startTimeUs) / tileCount;
                for (int i = 1; i < tileCount; i++) {
                    trackOutput.sampleData(new ByteReader(), 0, 0);
                    trackOutput.sampleMetadata(i * tileDurationUs, 0, 0, 0, null);
                }
            }
        } finally {
            // The data source is closed even when opening or reading fails.
            MovieUiUtils.closeQuietly(this.dataSource);
        }
        this.loadCompleted = !this.loadCanceled;
    }
}
