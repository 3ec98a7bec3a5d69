// Shrunk holder of Modifier extension statics; applyProperties is Modifier.focusProperties(block).
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusPropertiesKt;
import kotlin.jvm.functions.Function1;

public final class Modifiers {
    private Modifiers() {
    }

    /** Composer.materialize(modifier): the modifier with its composed parts resolved. */
    public static Modifier materialize(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier applyProperties(Modifier modifier, Function1 block) {
        return FocusPropertiesKt.focusProperties(modifier, block);
    }
}
