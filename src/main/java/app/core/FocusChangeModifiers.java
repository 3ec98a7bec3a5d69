// The search screen's name for Modifier.onFocusChanged: hands on to do5.K (FocusChangedModifierKt).
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class FocusChangeModifiers {
    private FocusChangeModifiers() {
    }

    public static Modifier onFocusChanged(Modifier modifier, Function1 onFocusChanged) {
        return do5.K(modifier, onFocusChanged);
    }
}
