/*
 * Segment record that extends SegmentBase with a group id and a list of items.
 */
package app.core;

import java.util.List;

import app.core.ak2;

public final class TimedSegment extends SegmentBase {
    public final String groupId;
    public final ak2 items;

    /**
     * The short form fills in defaults: no parent, an empty group id, zero durationUs, sequence
     * -1, no protection, no gap and ListDefaults.EMPTY items.
     */
    public TimedSegment(String url, long durationBytes, long relativeStartTimeUs, String program, String relativeUrl) {
        this(url, null, "", 0L, -1, -9223372036854775807L, null, program, relativeUrl, durationBytes,
                relativeStartTimeUs, false, ListDefaults.EMPTY);
    }

    public TimedSegment(String url, TimedSegment parent, String groupId, long durationUs, int sequence,
            long startTimeUs, ProtectionData protection, String program, String relativeUrl, long durationBytes,
            long relativeStartTimeUs, boolean hasGap, List items) {
        super(url, parent, durationUs, sequence, startTimeUs, protection, program, relativeUrl, durationBytes,
                relativeStartTimeUs, hasGap);
        this.groupId = groupId;
        // Items are stored through ak2.r rather than as the List passed in.
        this.items = ak2.r(items);
    }
}
