// Shrunk holder of material3's rememberTopAppBarState, called with an explicit composer.
package app.core;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.Composer;

public final class TopBarStates {
    private TopBarStates() {
    }

    /** rememberTopAppBarState() with its defaults (no height-offset limit, no offsets). */
    public static TopAppBarState remember(Composer composer) {
        return AppBarKt.rememberTopAppBarState(0.0f, 0.0f, 0.0f, composer, 0, 7);
    }
}
