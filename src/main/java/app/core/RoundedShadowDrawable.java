/*
 * Abstract drawable base with static helpers that compute shadow insets from a corner radius and a
 * shadow radius.
 */
package app.core;

import android.graphics.drawable.Drawable;

public abstract class RoundedShadowDrawable extends Drawable {
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0d));

    public static float offsetForCorner(float cornerRadius, float shadowRadius, boolean disabled) {
        if (disabled) {
            // Example: cornerRadius 8 and shadowRadius 10 give about 0.2929 × 10 + 8 ≈ 10.93; with
            // the flag false the result is just 8.
            return (float) ((1.0d - COS_45_DEGREES) * shadowRadius + cornerRadius);
        }
        return cornerRadius;
    }

    public static float offsetForEdge(float cornerRadius, float shadowRadius, boolean disabled) {
        if (disabled) {
            return (float) ((1.0d - COS_45_DEGREES) * shadowRadius + cornerRadius * 1.5f);
        }
        return cornerRadius * 1.5f;
    }
}
