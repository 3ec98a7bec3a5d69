// Shrunk holder of the material3 Icon call for a painter with a packed tint, handed on to iconWidget.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class IconWidget {
    private IconWidget() {
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed) {
        ComposeUiSupportKt.iconWidget(painter, contentDescription, modifier, tint, composer, 0);
    }
}
