/*
 * Abstract base for a representation built from a format, a non-empty list of representations,
 * optional encryption keys and a SegmentBase. The SegmentBase supplies a segment URI and a time
 * offset, which is converted to microseconds. Subclasses supply the base URL, the index and the
 * DRM data.
 */
package app.core;

import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

public abstract class SegmentedRepresentation {

    /**
     * The format.
     */
    public final FloatSource2 format;

    public final ImmutableList representations;

    /**
     * Never null; empty when no list was given.
     */
    public final List encryptionKeys;

    public final SegmentUri segmentIndex;

    public final long durationUs;

    public SegmentedRepresentation(FloatSource2 format, List representations, SegmentBase segmentIndexBuilder, List encryptionKeys) {
        // An empty list is rejected before any field is set.
        CheckUtils.checkArgument(!representations.isEmpty());
        this.format = format;
        this.representations = ImmutableList.copyOf(representations);
        if (encryptionKeys == null) {
            List emptyKeys = Collections.EMPTY_LIST;
            this.encryptionKeys = emptyKeys;
        } else {
            // unmodifiableList is a view, so later changes to the caller's list still show through
            // here.
            this.encryptionKeys = Collections.unmodifiableList(encryptionKeys);
        }

        // uriFor receives this before durationUs is assigned, so that field is still zero during
        // the call.
        this.segmentIndex = segmentIndexBuilder.uriFor(this);
        // Example: a timeOffset of 180000 at a timescale of 90000 becomes 2,000,000 us, with any
        // fraction rounded down.
        long timeOffset = segmentIndexBuilder.timeOffset;
        long timescale = segmentIndexBuilder.timescale;
        int sdkInt = Constants.SDK_INT;
        // Converts the offset from timescale units to microseconds.
        this.durationUs = Constants.scaleLargeValue(timeOffset, 1000000L, timescale, RoundingMode.DOWN);
    }

    public abstract String getBaseUrl();

    public abstract SegmentIndex getIndex();

    public abstract SegmentUri getDrmInitData();
}
