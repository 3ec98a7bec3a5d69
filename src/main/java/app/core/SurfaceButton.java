// Shrunk holder of the TV clickable Surface the inbox buttons and rows are drawn on, handed on to surfaceButtonOf (InboxSupport.kt).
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

public final class SurfaceButton {
    private SurfaceButton() {
    }

    /** content: (BoxScope, Composer, Int); defaults: the Surface call's default-argument bits (2 onLongClick, 3 enabled, 4 tonalElevation, 7 scale, 8 border, 9 glow). */
    @SuppressWarnings("unchecked")
    public static void compose(Function0 onClick, Modifier modifier, Function0 onLongClick, boolean enabled, float tonalElevation,
            ClickableSurfaceShape shape, ClickableSurfaceColors colors, ClickableSurfaceScale scale, ClickableSurfaceBorder border,
            ClickableSurfaceGlow glow, Function3 content, Composer composer, int changed, int changed1, int defaults) {
        InboxSupportKt.surfaceButtonOf(onClick, modifier, onLongClick, enabled, tonalElevation, shape, colors, scale, border, glow,
                content, defaults, composer, 0, 0);
    }
}
