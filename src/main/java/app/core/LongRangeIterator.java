/*
 * Steps through the longs from start to end inclusive: each next call advances current and reports
 * whether it is still at most end.
 */
package app.core;

import java.util.NoSuchElementException;

public abstract class LongRangeIterator implements StepIterator {
    public final long end;
    public long current;
    public final long start;

    public LongRangeIterator(long start, long end) {
        this.start = start;
        this.end = end;
        // Begins one below start so that the first next call lands on start.
        this.current = start - 1L;
    }

    public final void checkBounds() {
        long value = this.current;
        if (value < this.start || value > this.end) {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final boolean next() {
        return !((current += 1L) > end);
    }
}
