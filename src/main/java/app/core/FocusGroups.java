// Shrunk holder of Compose foundation's Modifier.focusable(enabled, interactionSource) (FocusableKt): hands on to it.
package app.core;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

public final class FocusGroups {
    private FocusGroups() {
    }

    /** defaults bit 1: enabled (true). */
    public static Modifier group(Modifier modifier, MutableInteractionSource interactionSource, int defaults) {
        return FocusableKt.focusable(modifier, true, interactionSource);
    }
}
