// Shrunk holder of foundation's RowKt as InAppDialogScreen calls it: hands on to RowLayoutKt.rowPolicy.
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowKt {
    private RowKt() {
    }

    public static RowPolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowPolicy(RowLayoutKt.rowPolicy(arrangement, alignment, composer, changed));
    }
}
