// Shrunk holder of material3's IconButton (onClick, content; modifier, enabled, colors and interaction source at their defaults), handed on to iconButtonOf.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtons {
    private IconButtons() {
    }

    /** defaults 30: modifier, enabled, colors and interaction source are left at material3's defaults (the only form used). */
    @SuppressWarnings("unchecked")
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Function2 content,
            Composer composer, int changed, int defaults) {
        TopBarIconsKt.iconButtonOf(onClick, content, composer, 0);
    }
}
