// Shrunk holder of Compose animation's animateFloatAsState(target, spec, label) (AnimateAsStateKt): hands on to it.
package app.core;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class FloatAnimation {
    private FloatAnimation() {
    }

    /** defaults: the call's default bits (4 visibilityThreshold, 16 finishedListener). */
    public static State animate(float target, AnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer, changed, defaults);
    }
}
