/*
 * Media chunk base class that adds a start and end position to the common segment fields, plus an
 * optional per-sample index table. sizeIndex must be assigned before getIndexAt is called, because
 * the lookup checks it for null first.
 */
package app.core;

public abstract class SampleBuffer extends MediaSegmentBase {
    public final long startPosition;
    public final long endPosition;
    public int[] sizeIndex;
    public AssetSource trackInfo;

    public SampleBuffer(ChunkDataSource dataSource, ChunkRequestSpec dataSpec, FloatSource2 trackFormat,
                        int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs,
                        long startPosition, long endPosition, long chunkIndex) {
        super(dataSource, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs,
                endTimeUs, chunkIndex);
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    public final int getIndexAt(int sampleNum) {
        int[] iArr = this.sizeIndex;
        CheckUtils.checkNotNull(iArr);
        // sampleNum must lie inside the array, and only the array's own bounds check guards it.
        return iArr[sampleNum];
    }
}
