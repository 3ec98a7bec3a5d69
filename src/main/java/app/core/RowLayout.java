// Shrunk holder of foundation's row measure policy as the passcode screen calls it: hands on to RowLayouts.
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowLayout {
    private RowLayout() {
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowLayouts.rowPolicy(arrangement, alignment, composer, changed);
    }

    /** The row policy over a Spacing's arrangement (ItemsContentLambda's grid rows). */
    public static RowMeasurePolicy measurePolicy(Spacing spacing, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(RowLayouts.rowPolicy(spacing.arrangement, alignment, composer, changed));
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowLayouts.rowPolicy(arrangement, alignment, composer, changed);
    }

    /** The row policy over spacedBy's arrangement, as the TV inbox detail's button row keeps it (a RowMeasurePolicy). */
    public static RowMeasurePolicy rowMeasurePolicy(Arrangement.HorizontalOrVertical arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(RowLayouts.rowPolicy(arrangement, alignment, composer, changed));
    }

    /** The row policy under the name PlayerSettingsMenu calls. */
    public static MeasurePolicy policy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return measurePolicy(arrangement, alignment, composer, changed);
    }
}
