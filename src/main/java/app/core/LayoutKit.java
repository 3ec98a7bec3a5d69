// The search screen's name for LayoutHelpers (BackHandler, padding with defaults): hands on to it.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutKit {
    private LayoutKit() {
    }

    public static void backHandler(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        LayoutHelpers.backHandler(enabled, onBack, composer, changed, defaults);
    }

    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutHelpers.paddingEdges(modifier, start, top, end, bottom, mask);
    }
}
