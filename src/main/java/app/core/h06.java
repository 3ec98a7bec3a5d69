/*
 * Gives Java callers Row's measure policy, which places children side by side according to the
 * arrangement and aligns them vertically according to the alignment.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Shrunk name for androidx.compose.foundation.layout.RowKt: hands on to it. */
public final class h06 {
    private h06() {}

    /**
     * changed passes the caller's Compose change bits on untouched.
     */
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
