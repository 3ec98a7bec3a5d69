/*
 * Offers two easing curves: linear as a field fixed at class load, and fast-out-slow-in fetched on
 * each call to a.
 */
package app.core;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Shrunk name for EasingKt: LinearEasing and FastOutSlowInEasing. */
public final class wl1 {
    public static final Easing d = EasingKt.getLinearEasing();

    private wl1() {
    }

    public static Easing a() {
        return EasingKt.getFastOutSlowInEasing();
    }
}
