/*
 * Exposes a progress value, a duration in milliseconds and a shape.
 */
package app.core;

import androidx.compose.ui.graphics.Shape;

public interface ValueProvider4 {
    float getProgress();

    long getDurationMillis();

    Shape getShape();
}
