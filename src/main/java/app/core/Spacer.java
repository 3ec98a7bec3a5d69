// Shrunk holder of foundation's Spacer(modifier).
package app.core;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Spacer {
    private Spacer() {
    }

    public static void place(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Spacer(modifier), under the name ScreenContentLambda calls it by. */
    public static void Spacer(Composer composer, Modifier modifier) {
        place(composer, modifier);
    }
}
