// The search screen's name for tween(durationMillis, delayMillis, easing) with the default mask: hands on to qj8.U.
package app.core;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;

public final class ComposeShortcuts {
    private ComposeShortcuts() {
    }

    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        return qj8.U(durationMillis, delayMillis, easing, mask);
    }
}
