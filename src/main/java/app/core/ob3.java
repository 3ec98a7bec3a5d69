// Shrunk name for an R8 outline holder of Compose-compiled sequences (not a library API): only the members the code calls.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ob3 {
    private ob3() {
    }

    /** A string resource read in its own replace group [key]. */
    public static String m(Composer composer, int key, int resId, Composer composer2, boolean unused) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(resId, composer2, 0);
        composer.endReplaceGroup();
        return text;
    }
}
