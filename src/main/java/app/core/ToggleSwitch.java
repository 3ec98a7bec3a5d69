// Shrunk holder of material3's Switch(checked, onCheckedChange, modifier).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class ToggleSwitch {
    private ToggleSwitch() {
    }

    /**
     * Takes the change mask first and checked last; it reorders the arguments to Switch's order
     * and passes 0 instead of changed.
     */
    public static void toggle(int changed, Composer composer, Function1 onCheckedChange, Modifier modifier, boolean checked) {
        ComposeSlotsUiKt.toggleSwitch(checked, onCheckedChange, modifier, composer, 0);
    }
}
