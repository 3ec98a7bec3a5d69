// Shrunk holder of Compose's animate*AsState functions, called with an explicit composer.
package app.core;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

public final class Animations {
    private Animations() {
    }

    /** animateFloatAsState(target, spec, label = label): changed/defaults are that call's own bits. */
    public static State<Float> animateFloat(float target, AnimationSpec<Float> spec, String label, Composer composer,
            int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer, changed, defaults | 4 | 16);
    }

    /** animateDpAsState(target.dp, spec, label) for a whole-dp target. */
    public static State<Dp> animateDp(int target, AnimationSpec<Dp> spec, String label, Composer composer,
            int changed, int defaults) {
        return animateDp((float) target, spec, label, composer, changed, defaults);
    }

    /** animateDpAsState(target.dp, spec, label). */
    public static State<Dp> animateDp(float target, AnimationSpec<Dp> spec, String label, Composer composer,
            int changed, int defaults) {
        return ComposeUiSupportKt.animateDpValue(target, spec, label, composer, 0);
    }
}
