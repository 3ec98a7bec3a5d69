// Shrunk holder of animateColorAsState for Java callers (the passcode keys): hands on to MangledCalls.animateColor.
package app.core;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class ColorAnimation {
    private ColorAnimation() {
    }

    /** animateColorAsState(Color(target), spec, label). */
    public static State animateColorAsState(long target, AnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        return MangledCalls.animateColor(target, spec, label, composer, 0, 0);
    }
}
