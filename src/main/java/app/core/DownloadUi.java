// The search screen's name for Modifier.focusable(enabled = true, interactionSource): hands on to FocusableKt.
package app.core;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

public final class DownloadUi {
    private DownloadUi() {
    }

    /** The education category icon (CategoryMatcher): Material's filled School icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector educationIcon() {
        return androidx.compose.material.icons.filled.SchoolKt.getSchool(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** focusable$default: mask bit 0 defaults enabled to true, bit 1 the interaction source to null. */
    public static Modifier makeFocusable(Modifier modifier, MutableInteractionSource interactionSource, int mask) {
        return FocusableKt.focusable(modifier, true, (mask & 2) != 0 ? null : interactionSource);
    }

    /** ComposableInvocation kind 2's tab row: hands on to SearchResultsUi.segmentedTabs. */
    public static void SegmentedTabs(java.util.List tabs, int selected, UnaryFunction onTabSelected, Modifier2 modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        SearchResultsUi.segmentedTabs(tabs, selected, onTabSelected, modifier, composer, changed);
    }

    /** modifier.clip(shape), as the trial-ended sheet's Modifier2 locals take it. */
    public static Modifier2 clip(Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return new Modifier2Of(ClipModifiers.clip(modifier, shape));
    }

    /** modifier.clip(shape), as the radio row's logo tile and dot (CardContent) clip their fill. */
    public static Modifier withBackground(Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return Clipping.clip(modifier, shape);
    }
}
