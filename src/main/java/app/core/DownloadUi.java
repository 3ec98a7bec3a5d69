// The search screen's name for Modifier.focusable(enabled = true, interactionSource): hands on to FocusableKt.
package app.core;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

public final class DownloadUi {
    private DownloadUi() {
    }

    /** focusable$default: mask bit 0 defaults enabled to true, bit 1 the interaction source to null. */
    public static Modifier makeFocusable(Modifier modifier, MutableInteractionSource interactionSource, int mask) {
        return FocusableKt.focusable(modifier, true, (mask & 2) != 0 ? null : interactionSource);
    }
}
