// Shrunk holder of Modifier extension statics; applyProperties is Modifier.focusProperties(block).
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusPropertiesKt;
import kotlin.jvm.functions.Function1;

public final class Modifiers {
    private Modifiers() {
    }

    public static Modifier applyProperties(Modifier modifier, Function1 block) {
        return FocusPropertiesKt.focusProperties(modifier, block);
    }
}
