package app.core;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Shrunk name for androidx.compose.foundation.layout.RowScopeInstance (weight on Modifier, fill = true). */
public final class j06 {
    private j06() {}

    public static Modifier a(float weight) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }
}
