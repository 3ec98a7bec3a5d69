// Shrunk holder of the TV clickable Surface call of the app's cards, handed on to cardWidget.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.tv.material3.ClickableSurfaceBorder;
import androidx.tv.material3.ClickableSurfaceColors;
import androidx.tv.material3.ClickableSurfaceGlow;
import androidx.tv.material3.ClickableSurfaceScale;
import androidx.tv.material3.ClickableSurfaceShape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CardWidget {
    private CardWidget() {
    }

    /** content: the composable content lambda (BoxScope, Composer, Int). defaults: the default-argument bits of the Surface call (3 enabled, 4 tonalElevation, 9 glow). */
    @SuppressWarnings("unchecked")
    public static void card(Function0<Unit> onClick, Modifier modifier, Function0<Unit> onLongClick, boolean enabled,
            float tonalElevation, ClickableSurfaceShape shape, ClickableSurfaceColors colors, ClickableSurfaceScale scale,
            ClickableSurfaceBorder border, ClickableSurfaceGlow glow,
            Function3 content, Composer composer,
            int changed, int changed1, int defaults) {
        CardSupportKt.cardWidget(onClick, modifier, onLongClick, enabled, tonalElevation, shape, colors, scale, border,
                glow, content, defaults, composer, 0, 0);
    }
}
