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
}
