// Shrunk holder of Compose foundation's Row statics (RowKt): the row measure policy.
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowLayoutKt {
    private RowLayoutKt() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment), as the splash's brand column calls it. */
    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed & 0x7e);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return columnPolicy(arrangement, alignment, composer, changed);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) under its other name. */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return rowPolicy(arrangement, alignment, composer, changed);
    }

    /** The same shrunk name called with a column's arrangement and alignment: columnMeasurePolicy. */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return columnPolicy(arrangement, alignment, composer, changed);
    }

    /** A column's measure policy with a spaced arrangement, as ScreenContentLambda's cards declare it (MeasureResult). */
    public static MeasureResult measurePolicy(SpacedArrangement arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new MeasureResult(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed & 0x7e));
    }

    /** A top-arranged column's measure policy, as ScreenContentLambda's cards declare it (MeasureResult). */
    public static MeasureResult measurePolicy(VerticalArrangement arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new MeasureResult(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed & 0x7e));
    }

    /** A Row's measure policy with its children spaced (ContentScale.spacedBy), as the card bodies' rows take it. */
    public static RowMeasurePolicy Row(SpacedArrangement spacing, BiasAlignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(rowPolicy(ContentScale.horizontal(spacing), alignment, composer, changed));
    }

    /** A column's policy under ScreenContentLambda3's names (rowPolicy with a VerticalAlignment): the alignment read across. */
    public static ColumnMeasurePolicy rowPolicy(Arrangement.Vertical arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return ScreenContentLambda3JoinsKt.columnPolicyOf(arrangement, alignment, composer, changed);
    }

    public static ColumnMeasurePolicy rowPolicy(SpacedArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return ScreenContentLambda3JoinsKt.columnPolicyOf(arrangement, alignment, composer, changed);
    }
}
