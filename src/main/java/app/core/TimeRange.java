/*
 * Holds a fixed start and end with their RangeSource, plus a mutable position field that starts at
 * 0.
 */
package app.core;

public final class TimeRange {
    public final long end;
    /**
     * The only mutable field; nothing in this class keeps it between start and end.
     */
    public long position;
    public final RangeSource source;
    public final long start;

    public TimeRange(RangeSource source, long start, long end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }
}
