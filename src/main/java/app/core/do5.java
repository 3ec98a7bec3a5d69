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

    /** Icons.Filled.AspectRatio (the player's fit/fill toggle). */
    public static androidx.compose.ui.graphics.vector.ImageVector B() {
        return androidx.compose.material.icons.filled.AspectRatioKt.getAspectRatio(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Reorder (the settings' tab order row). */
    public static androidx.compose.ui.graphics.vector.ImageVector D() {
        return androidx.compose.material.icons.filled.ReorderKt.getReorder(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** material3 Button(onClick, content) with its other arguments at their defaults (the radio screen's retry button). */
    public static void a(kotlin.jvm.functions.Function0 onClick, Modifier modifier, Object unused1, Object unused2,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier == null ? Modifier.Companion : modifier, true, null, null, null, null, null, null,
                content, composer, 0, 508);
    }

    /** modifier.scale(scale): the main frame's navigation bar entries grow when focused. */
    public static Modifier O(Modifier modifier, float scale) {
        return androidx.compose.ui.draw.ScaleKt.scale(modifier, scale);
    }

    /** Icons.Filled.Check: the mark of a selected list item (SelectedItemContent). */
    public static androidx.compose.ui.graphics.vector.ImageVector C() {
        return androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
