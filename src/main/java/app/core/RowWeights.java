// RowScope's weight(fraction) with fill = true on the empty chain, as the live-TV tutorial chooser
// (StaffScreenKt.ChoiceTutorial) sizes its two columns.
package app.core;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowWeights {
    private RowWeights() {
    }

    public static Modifier weight(float fraction) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, fraction, true);
    }
}
