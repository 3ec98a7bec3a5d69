package app.core;

import android.content.Context;
import android.view.GestureDetector;

/**
 * Holds a [GestureDetector] built for the given listener.
 */
public final class GestureDetectorHolder {
    public final GestureDetector detector;

    public GestureDetectorHolder(Context context, GestureDetector.SimpleOnGestureListener listener) {
        this.detector = new GestureDetector(context, listener, null);
    }
}
