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
}
