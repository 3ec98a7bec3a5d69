/*
 * Holds a long timestamp together with a Clock3, both fixed at construction.
 */
package app.core;

public final class TimestampedEntry {
    public final long timestamp;
    public final Clock3 clock;

    public TimestampedEntry(long timestamp, Clock3 clock) {
        this.timestamp = timestamp;
        this.clock = clock;
    }
}
