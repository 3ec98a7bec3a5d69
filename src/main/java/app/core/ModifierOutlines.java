// Shrunk holder of a remembered key handler put on a modifier: closes the replace group the handler was remembered
// in, opens the next one (the caller closes it), and returns the modifier with onKeyEvent (onPreviewKeyEvent when preview).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import kotlin.jvm.functions.Function1;

public final class ModifierOutlines {
    private ModifierOutlines() {
    }

    @SuppressWarnings("unchecked")
    public static Modifier chainInGroup(int nextGroupKey, Composer composer, Function1 handler, Modifier modifier, boolean preview) {
        Modifier keyed = preview ? KeyInputModifierKt.onPreviewKeyEvent(modifier, handler) : KeyInputModifierKt.onKeyEvent(modifier, handler);
        composer.endReplaceGroup();
        composer.startReplaceGroup(nextGroupKey);
        return keyed;
    }
}
