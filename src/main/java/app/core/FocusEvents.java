// Shrunk holder of Modifier.onFocusChanged.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusEvents {
    private FocusEvents() {
    }

    @SuppressWarnings("unchecked")
    public static Modifier onFocusChanged(Modifier modifier, Function1 onFocusChanged) {
        // The unchecked cast only retypes the raw Function1 to the library's generic signature; a
        // lambda expecting some other argument type fails only when focus changes.
        return FocusChangedModifierKt.onFocusChanged(modifier, (Function1<? super FocusState, Unit>) onFocusChanged);
    }
}
