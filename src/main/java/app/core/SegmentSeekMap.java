/*
 * Maps a playback time to a byte offset by linear interpolation over a segment's offset range, and
 * reports the segment's duration in microseconds.
 */
package app.core;

import java.math.BigInteger;

public final class SegmentSeekMap implements Clock {
    public final SegmentIndex segmentIndex;

    public SegmentSeekMap(SegmentIndex segmentIndex) {
        this.segmentIndex = segmentIndex;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        SegmentIndex segmentIndex = this.segmentIndex;
        Timebase timescale = segmentIndex.timebase;
        long timeUs2 = timescale.unitsPerSecond * timeUs / 1000000L;
        long firstOffset = segmentIndex.firstOffset;
        // The product goes through BigInteger, so time multiplied by the byte span cannot overflow
        // a long. For example, 90000 units per second at 2,000,000 us gives 180000 units, and a
        // span of 1,000,000 bytes over 900000 units then gives firstOffset + 200000. That offset
        // is reduced by 30000 and clamped into [firstOffset, endOffset - 1]. A durationUnits of
        // zero makes divide throw.
        BigInteger bigOffset = BigInteger.valueOf(timeUs2).multiply(BigInteger.valueOf(segmentIndex.endOffset - firstOffset)).divide(BigInteger.valueOf(segmentIndex.durationUnits));
        long remainderOffset = bigOffset.longValue();
        long offset = firstOffset + remainderOffset;
        long offset2 = Constants.clamp(offset - 30000, firstOffset, segmentIndex.endOffset - 1);
        SeekPoint seekPoint = new SeekPoint(timeUs, offset2);
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.segmentIndex.durationUnits * 1000000L / this.segmentIndex.timebase.unitsPerSecond;
    }
}
