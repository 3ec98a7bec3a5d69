// Shrunk holder of the app's loading spinner as the staff page calls it: hands on to Spinners.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void spinner(float sizeDp, int changed, int defaults, Composer composer, Modifier modifier) {
        Spinners.spinner(sizeDp, changed, defaults, composer, modifier);
    }
}
