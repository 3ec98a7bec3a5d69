// Holder of foundation's Box as InAppMessageContent calls it: hands on to androidx.compose.foundation.layout.BoxKt.
// An instance is a Box's measure policy (ColumnKt.columnPolicy), handed on to the library's.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public class BoxKt extends MeasurePolicyHandOn {
    /** ContentLambda4's boxes: foundation-layout's cached box policy. */
    public static MeasurePolicy maybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** A Box's measure policy under this name, as the card bodies (CardContent) hold it. */
    public BoxKt(MeasurePolicy policy) {
        super(policy);
    }

    /** The measure policy of a Box with this content alignment. */
    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** A Box with no content. */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, 0);
    }

    /** InAppDialogScreen's name for boxMeasurePolicy. */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** A Box with no content, under the name the main frame's split divider calls. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        Box(modifier, composer, changed);
    }
}
