package app.core;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Shrunk name for AnimateAsStateKt: hands on to animateFloatAsState / animateDpAsState. */
public final class gk {
    private gk() {
    }

    /** animateFloatAsState(target, spec, label = label); visibilityThreshold and finishedListener by the mask. */
    public static State b(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int mask) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, label, null, composer, changed, mask);
    }

    /** animateDpAsState(Dp(target), spec, label). */
    public static State a(float targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int mask) {
        return MangledCalls.animateDp(targetValue, animationSpec, label, composer, changed, mask & 7);
    }
}
