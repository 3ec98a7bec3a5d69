// Shrunk holder of RowScope.weight on an empty modifier (RowScopeInstance), as the passcode screen's columns read it.
package app.core;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public class ButtonScope {
    /** Subclassed by ButtonRowScope (a button's content row, as ComposeContentLambda2's labels receive it). */
    protected ButtonScope() {
    }

    /** Modifier.weight(weight, fill = true) in a Row. */
    /** Modifier.fillMaxWidth(fraction) (the settings row's content and title). */
    public static Modifier fillWidth(float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, fraction);
    }

    public static Modifier weight(float weight) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }
}
