package app.core;

import app.core.b80;

/**
 * Read-only access to a progress value, a duration in milliseconds and a shape.
 */
public interface ValueProvider4 {
    float getProgress();

    long getDurationMillis();

    b80 getShape();
}
