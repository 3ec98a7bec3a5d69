package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicLong;

import app.core.tp2;

/**
 * Keeps timestamped samples for a 30-second window together with four running counters.
 */
public final class SlidingWindowCounter {

    /**
     * Every counter starts at zero and only the clock is supplied, so tests can pass a fixed
     * clock.
     */
    public final Clock clock;

    public final ArrayDeque<SampleRecord> timestamps;
    public final AtomicLong requestCount;
    public final AtomicLong hitCount;
    public final AtomicLong missCount;
    public final AtomicLong evictionCount;

    // Length of the window in milliseconds.
    public final long windowMillis = 30_000L;

    public SlidingWindowCounter(Clock clock) {
        tp2.p(clock, "clock");
        this.clock = clock;
        this.timestamps = new ArrayDeque<>();
        this.requestCount = new AtomicLong(0);
        this.hitCount = new AtomicLong(0);
        this.missCount = new AtomicLong(0);
        this.evictionCount = new AtomicLong(0);
    }

    /**
     * Removes all records whose timestamp is older than {@code now - windowMillis}.
     */
    public final synchronized void evictOlderThan(long now) {
        // Example: now 100_000 gives cutoff 70_000; a record at exactly 70_000 stays, one at
        // 69_999 is removed.
        long cutoffOffsetMs = now - windowMillis;
        // Only the head is checked, so this depends on records being appended in non-decreasing
        // epochMs order.
        while (!this.timestamps.isEmpty() && this.timestamps.getFirst().epochMs < cutoffOffsetMs) {
            this.timestamps.removeFirst();
        }
    }

}
