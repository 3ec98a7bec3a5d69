// Shrunk holder of Compose's animate*AsState functions, called with an explicit composer.
package app.core;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

/**
 * Static helpers that call Compose animation functions from Java by passing the composer and the
 * changed and default bit masks explicitly, so every method here must run during composition with
 * the current composer.
 */
public final class Animations {
    private Animations() {
    }

    /** animateFloatAsState(target, spec, label = label): changed/defaults are that call's own bits. */
    public static State<Float> animateFloat(float target, AnimationSpec<Float> spec, String label, Composer composer,
            int changed, int defaults) {
        // Bit 4 marks the third parameter (visibility threshold) as defaulted and bit 16 marks the
        // fifth (finished listener), so the callee supplies its own values for those two, whatever
        // the caller's defaults mask holds.
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer, changed, defaults | 4 | 16);
    }

    /** animateDpAsState(target.dp, spec, label) for a whole-dp target. */
    public static State<Dp> animateDp(int target, AnimationSpec<Dp> spec, String label, Composer composer,
            int changed, int defaults) {
        // Widens the whole-dp target, so 12 becomes 12f, and forwards the same changed and
        // defaults masks to the float overload.
        return animateDp((float) target, spec, label, composer, changed, defaults);
    }

    /** animateDpAsState(target.dp, spec, label). */
    public static State<Dp> animateDp(float target, AnimationSpec<Dp> spec, String label, Composer composer,
            int changed, int defaults) {
        // The caller's changed and defaults masks are not passed on here; 0 is passed in their
        // place.
        return ComposeUiSupportKt.animateDpValue(target, spec, label, composer, 0);
    }

    /** rememberInfiniteTransition(label). */
    public static androidx.compose.animation.core.InfiniteTransition infiniteTransition(String label, Composer composer, int changed) {
        // The last argument is the defaults mask, and 0 means no parameter takes its default, so
        // the given label is used.
        return androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }

    /** InfiniteTransition.animateFloat(initial, target, spec, label): the animated value in state. */
    public static InfiniteFloat animateFloat(androidx.compose.animation.core.InfiniteTransition transition, float initialValue,
            float targetValue, androidx.compose.animation.core.InfiniteRepeatableSpec<Float> spec, String label, Composer composer,
            int changed, int defaults) {
        // The changed and defaults masks are forwarded unchanged, and the State that comes back is
        // wrapped in an InfiniteFloat.
        return new InfiniteFloat(androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(transition, initialValue,
                targetValue, spec, label, composer, changed, defaults));
    }

    /** An infinite transition's animated float. */
    public static final class InfiniteFloat {
        public final State<Float> state;

        public InfiniteFloat(State<Float> state) {
            this.state = state;
        }
    }
}
