/*
 * Adapts an android PathMeasure to GraphicsPath. getSegment writes the distance range startD to
 * stopD into the target's internal android Path, always beginning with a moveTo, and returns
 * PathMeasure's own success result. A null target throws UnsupportedOperationException.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure androidPathMeasure) {
        this.measure = androidPathMeasure;
    }

    public final boolean getSegment(float startD, float stopD, GraphicsPath measuredPath) {
        if (measuredPath == null) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path path = measuredPath.internalPath;
        return this.measure.getSegment(startD, stopD, path, true);
    }
}
