// The rail item's row: foundation-layout's row measure policy (RowKt.rowMeasurePolicy) and Row's weight
// (RowScopeInstance.weight), for the Java body that builds its row with no RowScope. (ComposeCache, the name its
// body calls, is the first commit's copy of foundation-layout's column policy cache, which stays out.)
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

public final class RailRowLayout {
    private RailRowLayout() {
    }

    /** The row's vertical alignment is the given alignment's vertical bias. */
    public static RowPolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment alignment, Composer composer, int changed) {
        Alignment.Vertical vertical = alignment instanceof BiasAlignment
                ? new BiasAlignment.Vertical(((BiasAlignment) alignment).getVerticalBias())
                : Alignment.Companion.getCenterVertically();
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement, vertical, composer, changed));
    }

    public static Modifier weight(float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
