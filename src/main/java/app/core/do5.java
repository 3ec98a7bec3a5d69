// Shrunk holder (R8-merged statics); here Compose's Modifier.onFocusChanged (FocusChangedModifierKt).
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;

import kotlin.jvm.functions.Function1;

public final class do5 {
    private do5() {
    }

    /** modifier.onFocusChanged(onFocusChanged): the handler gets each new FocusState. */
    @SuppressWarnings("unchecked")
    public static Modifier K(Modifier modifier, Function1 onFocusChanged) {
        return FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
    }
}
