// Shrunk holder of activity-compose's BackHandler(enabled, onBack).
package app.core;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class BackHandlers {
    private BackHandlers() {
    }

    /**
     * All arguments pass straight through. changed and defaults are Compose's generated bitmasks,
     * and while enabled is false this handler does not intercept back.
     */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
