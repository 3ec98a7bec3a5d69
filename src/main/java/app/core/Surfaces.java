// Shrunk holder of BoxWithConstraints (the passcode field and the keypad's box) and the loading spinner.
package app.core;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class Surfaces {
    private Surfaces() {
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content). */
    public static void surface(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Function3 content,
            Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content, composer, changed, defaults);
    }

    /** The loading overlay's CircularProgressIndicator. */
    public static void progressIndicator(float strokeWidth, int color, int defaults, Composer composer, Object modifier) {
        PasscodeKeypadUiKt.passcodeProgress(composer, 0);
    }

    /** The search result card's clickable surface (tv material's Surface(onClick, ...)), as CardComponent.card draws it. */
    public static void clickable(kotlin.jvm.functions.Function0 onClick, Modifier modifier, kotlin.jvm.functions.Function0 onLongClick, boolean enabled, float tonalElevation,
            androidx.tv.material3.ClickableSurfaceShape shape, androidx.tv.material3.ClickableSurfaceColors colors,
            androidx.tv.material3.ClickableSurfaceScale scale, androidx.tv.material3.ClickableSurfaceBorder border,
            androidx.tv.material3.ClickableSurfaceGlow glow, Function3 content, Composer composer, int changed, int changed1, int mask) {
        CardComponent.card(onClick, modifier, onLongClick, enabled, tonalElevation, shape, colors, scale, border, glow, content,
                composer, changed, changed1, mask);
    }
}
