/*
 * Holds the library's fast-out-slow-in easing curve in a static field read once at class load.
 */
package app.core;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Shrunk name for EasingKt: FastOutSlowInEasing. */
public final class vl1 {
    public static final Easing a = EasingKt.getFastOutSlowInEasing();

    private vl1() {
    }
}
