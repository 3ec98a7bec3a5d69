// Shrunk holder of the app's loading spinner as the staff page calls it: hands on to Spinners.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProgressIndicator {
    /** ContentLambda4's buffering indicator: the app's spinner. */
    public static void LoadingIndicator(int sizeDp, int changed, int defaults, Composer composer, Modifier modifier) {
        spinner(sizeDp, changed, defaults, composer, modifier);
    }

    /** foundation's Box; a null alignment is the default TopStart. */
    public static void Box(Modifier modifier, androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints,
            kotlin.jvm.functions.Function3 content, Composer composer, int changed, int mask) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, alignment != null ? alignment : androidx.compose.ui.Alignment.Companion.getTopStart(),
                propagateMinConstraints, content, composer, changed, mask & ~2);
    }

    private ProgressIndicator() {
    }

    public static void spinner(float sizeDp, int changed, int defaults, Composer composer, Modifier modifier) {
        Spinners.spinner(sizeDp, changed, defaults, composer, modifier);
    }
}
