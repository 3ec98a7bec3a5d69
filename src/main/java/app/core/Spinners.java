// Shrunk holder of the app's loading spinner as the StreamFree screen calls it (arguments in the shrinker's order): hands on to sp2.k (LoadingSpinner).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Spinners {
    private Spinners() {
    }

    /** defaults bit 1: the spinner's own size (LoadingSpinner has no size default yet), bit 2: no modifier. */
    public static void spinner(float sizeDp, int changed, int defaults, Composer composer, Modifier modifier) {
        sp2.k((int) sizeDp, changed, defaults, composer, modifier);
    }
}
