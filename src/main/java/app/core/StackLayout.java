// Shrunk holder of Compose foundation's Box pieces that SplashScreenKt calls: the box measure policy and an empty Box layer.
package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class StackLayout {
    private StackLayout() {
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content: a layer that only draws its modifier. */
    public static void layer(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed & 0xe);
    }
}
