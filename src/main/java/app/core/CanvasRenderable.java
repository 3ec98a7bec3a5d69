/*
 * Contract for anything that draws itself onto an Android Canvas and reports its size, duration in
 * milliseconds and visibility.
 */
package app.core;

import android.graphics.Canvas;

public interface CanvasRenderable {
    void draw(Canvas canvas);

    long getDurationMs();

    int getHeight();

    int getWidth();

    boolean isVisible();
}
