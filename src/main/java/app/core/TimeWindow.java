/*
 * Fixed span of time in microseconds that holds its segments, start, duration and derived end.
 */
package app.core;

import java.util.List;

public final class TimeWindow {

    public final ImmutableList segments;
    public final long startUs;
    public final long durationUs;
    public final long endUs;

    /**
     * For example, start 1_000_000 and duration 500_000 give an end of 1_500_000. If either input
     * is the unset marker, the end is set to that marker too.
     */
    public TimeWindow(List segments, long startUs, long durationUs) {
        this.segments = ImmutableList.copyOf(segments);
        this.startUs = startUs;
        this.durationUs = durationUs;
        // -9223372036854775807L marks an unset time.
        this.endUs =
                (startUs == -9223372036854775807L || durationUs == -9223372036854775807L)
                        ? -9223372036854775807L
                        : startUs + durationUs;
    }
}
