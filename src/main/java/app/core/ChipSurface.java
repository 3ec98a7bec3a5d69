// Shrunk holder of the TV clickable Surface a StreamFree category chip is drawn on: hands on to SurfaceButton (tv Surface).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.tv.material3.ClickableSurfaceBorder;
import androidx.tv.material3.ClickableSurfaceColors;
import androidx.tv.material3.ClickableSurfaceGlow;
import androidx.tv.material3.ClickableSurfaceScale;
import androidx.tv.material3.ClickableSurfaceShape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Only a private constructor and one static method, so the class is never instantiated.
 */
public final class ChipSurface {
    private ChipSurface() {
    }

    public static void surface(Function0 onClick, Modifier modifier, Function0 onLongClick, boolean enabled, float tonalElevation,
            ClickableSurfaceShape shape, ClickableSurfaceColors colors, ClickableSurfaceScale scale, ClickableSurfaceBorder border,
            ClickableSurfaceGlow glow, Function3 content, Composer composer, int changed, int changed1, int defaults) {
        // Passes all fifteen arguments in the same order to SurfaceButton.compose; the changed,
        // changed1 and defaults bitmasks are handed on untouched, so they stay matched to the
        // parameters they describe.
        SurfaceButton.compose(onClick, modifier, onLongClick, enabled, tonalElevation, shape, colors, scale, border, glow, content,
                composer, changed, changed1, defaults);
    }
}
