// Holder of foundation's column measure policy as InAppMessageContent calls it: hands on to androidx.compose.foundation.layout.ColumnKt.
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class ColumnKt {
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
    public static BoxKt columnPolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return new BoxKt(ContainerLayouts.columnPolicy(alignment, propagateMinConstraints));
    }

    /** A content-less box drawing its modifier (the cards' scrims and progress fill, CardContent). */
    public static void Column(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
