// The search landing's name for tv-material's clickable Surface: hands on to az6.a.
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
 * Holds only a static pass-through; the private constructor below keeps it from being
 * instantiated.
 */
public final class CardComponent {
    private CardComponent() {
    }

    /**
     * Forwards every argument unchanged and in the same order, including the composer, the two
     * changed bitsets and the default mask, so callers must already pack those flags and defaults
     * exactly as the receiving call expects; nothing is filled in here.
     */
    public static void card(Function0 onClick, Modifier modifier, Function0 onLongClick, boolean enabled, float tonalElevation,
            ClickableSurfaceShape shape, ClickableSurfaceColors colors, ClickableSurfaceScale scale, ClickableSurfaceBorder border,
            ClickableSurfaceGlow glow, Function3 content, Composer composer, int changed, int changed1, int mask) {
        az6.a(onClick, modifier, onLongClick, enabled, tonalElevation, shape, colors, scale, border, glow, content, composer,
                changed, changed1, mask);
    }
}
