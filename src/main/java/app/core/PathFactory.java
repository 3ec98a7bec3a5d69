/*
 * Static helpers that create an AndroidPath around a new android.graphics.Path, and that throw
 * IllegalStateException with a given message.
 */
package app.core;

import android.graphics.Path;

public abstract class PathFactory {
    public static final AndroidPath createPath() {
        return new AndroidPath(new Path());
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }
}
