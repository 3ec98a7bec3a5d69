/*
 * Static forwarder that starts a colour animation toward a packed colour value, giving back its
 * State for Java callers.
 */
package app.core;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Shrunk name for SingleValueAnimationKt: hands on to animateColorAsState. */
public final class wk6 {
    private wk6() {
    }

    public static State a(long targetValue, AnimationSpec animationSpec, String label, Composer composer, int changed, int mask) {
        // mask & 7 keeps only the three low default bits, so any higher bits the caller sets are
        // dropped before the call.
        return MangledCalls.animateColor(targetValue, animationSpec, label, composer, changed, mask & 7);
    }
}
