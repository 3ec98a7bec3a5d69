// The search screen's name for Box(modifier, contentAlignment, propagateMinConstraints, content): hands on to BoxKt.Box.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class Layouts {
    private Layouts() {
    }

    /** Box with the default mask: bit 1 the top-start alignment, bit 2 propagateMinConstraints false. */
    public static void box(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Function3 content,
            Composer composer, int changed, int defaults) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier,
                (defaults & 2) != 0 ? Alignment.Companion.getTopStart() : contentAlignment,
                (defaults & 4) == 0 && propagateMinConstraints, content, composer, changed, 0);
    }

    /** padding(all.dp). */
    public static Modifier padAll(Modifier modifier, int all) {
        return ComposeModifiers.padding(modifier, all, all, all, all);
    }

    /** padding(start.dp, top.dp, end.dp, bottom.dp). */
    public static Modifier padSides(Modifier modifier, int start, int top, int end, int bottom) {
        return ComposeModifiers.padding(modifier, start, top, end, bottom);
    }

    /** padding(start, top, end, bottom) with the defaults mask (LayoutHelpers.paddingEdges). */
    public static Modifier padDefaults(Modifier modifier, float start, float top, float end, int bottom, int mask) {
        return LayoutHelpers.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** padding(horizontal.dp, vertical.dp). */
    public static Modifier padSymmetric(Modifier modifier, float horizontal, float vertical) {
        return ComposeModifiers.padding(modifier, horizontal, vertical, horizontal, vertical);
    }
}
