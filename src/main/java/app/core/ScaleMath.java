// The font scale's clamp into SettingsDefaults.fontScaleRange.
package app.core;

public final class ScaleMath {
    private ScaleMath() {
    }

    public static float coerceScale(float scale) {
        return MathUtils.clampFontScale(scale);
    }
}
