package app.core;

import app.core.jg5;

/**
 * Holds one nanos reading. With no equals or hashCode, two marks compare by identity.
 */
public final class TimeMarkValue implements jg5 {
    public final long nanos;

    public TimeMarkValue(long nanos) {
        this.nanos = nanos;
    }
}
