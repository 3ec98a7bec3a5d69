// Shrunk holder of ComposedModifierKt.materializeModifier: hands on to ComposeKey.materialize.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposedModifiers {
    private ComposedModifiers() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposeKey.materialize(composer, modifier);
    }

    /** InAppDialogScreen's form: closes the handler's remember group, opens the next under key: modifier.onKeyEvent(handler). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposeKey.materialize(composer, modifier);
    }

    public static Modifier withKeyHandler(int key, Composer composer, kotlin.jvm.functions.Function1 handler, Modifier modifier, boolean node) {
        return ComposeHelpers.withKeyHandler(key, composer, handler, modifier, node);
    }
}
