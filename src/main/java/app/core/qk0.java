/*
 * Gives Java code the Column measure policy for a vertical arrangement and horizontal alignment.
 * The result comes from ColumnKt.columnMeasurePolicy, and the changed flags pass through
 * unchanged.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Shrunk name for androidx.compose.foundation.layout.ColumnKt: hands on to it. */
public final class qk0 {
    private qk0() {}

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
