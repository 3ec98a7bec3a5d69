/*
 * Immutable record of ten fields: four long time values, two Timeline values, two MediaPeriodId
 * values and two int indexes. Equality and hashing are defined over every field.
 */
package app.core;

import java.util.Arrays;

public final class TrackSampleState {
    public final long durationUs;
    public final long positionUs;
    public final Timeline inputFormat;
    public final int trackIndex;
    public final MediaPeriodId drmInit;
    public final Timeline outputFormat;
    public final int outputIndex;
    public final MediaPeriodId drmSession;
    public final long bufferedUs;
    public final long timestampUs;

    /**
     * Parameter order differs from field order: positionUs comes first and durationUs fifth, so
     * callers must pass arguments in this constructor's order.
     */
    public TrackSampleState(long positionUs, Timeline inputFormat, int trackIndex, MediaPeriodId drmInit, long durationUs, Timeline outputFormat, int outputIndex, MediaPeriodId drmSession, long bufferedUs, long timestampUs) {
        this.positionUs = positionUs;
        this.inputFormat = inputFormat;
        this.trackIndex = trackIndex;
        this.drmInit = drmInit;
        this.durationUs = durationUs;
        this.outputFormat = outputFormat;
        this.outputIndex = outputIndex;
        this.drmSession = drmSession;
        this.bufferedUs = bufferedUs;
        this.timestampUs = timestampUs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            // Matches only when the other object's class is exactly TrackSampleState. Null and any
            // other class give false.
            if (TrackSampleState.class == otherClass) {
                TrackSampleState state = (TrackSampleState) other;
                // The six primitive fields are compared first, and the four object fields only
                // after all of them match, through ObjectHelpers.areEqual.
                if (this.positionUs == state.positionUs && this.trackIndex == state.trackIndex && this.durationUs == state.durationUs && this.outputIndex == state.outputIndex && this.bufferedUs == state.bufferedUs && this.timestampUs == state.timestampUs
                        && ObjectHelpers.areEqual(this.inputFormat, state.inputFormat) && ObjectHelpers.areEqual(this.drmInit, state.drmInit) && ObjectHelpers.areEqual(this.outputFormat, state.outputFormat) && ObjectHelpers.areEqual(this.drmSession, state.drmSession)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes all ten fields in constructor order with Arrays.hashCode, boxing the primitives,
        // so equal states get equal hashes. A null object field hashes as 0.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.positionUs), this.inputFormat, Integer.valueOf(this.trackIndex), this.drmInit, Long.valueOf(this.durationUs), this.outputFormat, Integer.valueOf(this.outputIndex), this.drmSession, Long.valueOf(this.bufferedUs), Long.valueOf(this.timestampUs)});
    }
}
