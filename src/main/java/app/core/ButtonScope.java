// Shrunk holder of RowScope.weight on an empty modifier (RowScopeInstance), as the passcode screen's columns read it.
package app.core;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class ButtonScope {
    private ButtonScope() {
    }

    /** Modifier.weight(weight, fill = true) in a Row. */
    public static Modifier weight(float weight) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }
}
