// Shrunk holder of Compose ui's Modifier.onFocusChanged(block) and Modifier.scale(scale): hands on to them.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import kotlin.jvm.functions.Function1;

public final class DataBuilderKt {
    private DataBuilderKt() {
    }

    public static Modifier onFocusChanged(Modifier modifier, Function1 block) { return FocusChangedModifierKt.onFocusChanged(modifier, block); }

    public static Modifier scale(Modifier modifier, float scale) { return ScaleKt.scale(modifier, scale); }
}
