// Shrunk name for a cubic-bezier easing curve (Compose's CubicBezierEasing), as MotionTokens builds its curves.
package app.core;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

/** An Easing through the control points (a, b) and (c, d); transform hands on to CubicBezierEasing. */
public final class AnimationTheme implements Easing {
    private final CubicBezierEasing curve;

    public AnimationTheme(float a, float b, float c, float d) {
        this.curve = new CubicBezierEasing(a, b, c, d);
    }

    @Override
    public float transform(float fraction) {
        return curve.transform(fraction);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationTheme && ((AnimationTheme) other).curve.equals(curve);
    }

    @Override
    public int hashCode() {
        return curve.hashCode();
    }
}
