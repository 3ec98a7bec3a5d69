// Shrunk holder of Compose foundation's Box measure policy.
package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    private static final java.util.Map<java.util.List<Object>, BoxMeasurePolicy> boxPolicies = new java.util.concurrent.ConcurrentHashMap<>();

    /** The Box measure policy under the TV player's category item's name (one per alignment, so the node keeps it). */
    public static BoxMeasurePolicy measurePolicyFor(Alignment alignment, boolean propagateMinConstraints) {
        return boxPolicies.computeIfAbsent(java.util.Arrays.asList(alignment, propagateMinConstraints),
                key -> new BoxMeasurePolicy(measurePolicy(alignment, propagateMinConstraints)));
    }

    public static BoxMeasureBlock boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasureBlock(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** The Box measure policy, as the inbox screen names it. */
    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    /** The Box measure policy under the name the StreamFree screen calls. */
    public static MeasurePolicy policy(Alignment alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content. */
    public static void box(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }

    /** An empty Box(modifier) (the search prompt's focus anchor). */
    public static void emptyBox(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        box(modifier, composer, changed);
    }

    /** Box's measure policy (ScreenContentLambda2's boxes). */
    public static LayoutPolicy columnMeasurementHelper(Alignment alignment, boolean propagateMinConstraints) {
        return ContainerLayouts.columnPolicy(alignment, propagateMinConstraints);
    }

    /** An empty Box with the modifier (the player's scrims). */
    public static void Column(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        box(modifier, composer, changed);
    }
}
