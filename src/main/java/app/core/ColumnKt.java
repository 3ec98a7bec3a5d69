// Holder of foundation's column measure policy as InAppMessageContent calls it: hands on to androidx.compose.foundation.layout.ColumnKt.
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class ColumnKt {
    /** ContentLambda4's centred column: its alignment given as the vertical centre, taken as the horizontal one of the same bias. */
    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        Alignment.Horizontal horizontal = alignment instanceof androidx.compose.ui.BiasAlignment.Vertical
                ? new androidx.compose.ui.BiasAlignment.Horizontal(((androidx.compose.ui.BiasAlignment.Vertical) alignment).getBias())
                : Alignment.Companion.getCenterHorizontally();
        return columnMeasurePolicy(verticalArrangement, horizontal, composer, changed);
    }

    private ColumnKt() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0));
    }

    /** A Box's measure policy for a content alignment, as the payment sheet's icon circle and card call it. */
    public static androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** The loading row's measure policy (ListItemLambda): its content placed by the alignment (ContainerLayouts.columnPolicy). */
    public static androidx.compose.ui.layout.MeasurePolicy columnPolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return ContainerLayouts.columnPolicy(alignment, propagateMinConstraints);
    }
}
