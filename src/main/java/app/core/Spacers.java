// Shrunk holder of Compose foundation's Spacer.
package app.core;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Spacers {
    /** ContentLambda4's gaps. */
    public static void Spacer(Composer composer, Modifier modifier) {
        // Delegates to spacer, so both names reach the same foundation call.
        spacer(composer, modifier);
    }

    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        // Foundation takes the modifier before the composer, and 0 is passed as the changed flags.
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
