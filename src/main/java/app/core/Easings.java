// Shrunk holder of Compose animation easings (STANDARD: the material standard curve, FastOutSlowInEasing).
package app.core;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class Easings {
    private Easings() {
    }

    public static final Easing STANDARD = EasingKt.getFastOutSlowInEasing();
    public static final Easing LinearEasing = EasingKt.getLinearEasing();
}
