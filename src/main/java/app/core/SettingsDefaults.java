// The settings' value ranges: the font scale is kept within 1.0..1.3 (MathUtils.clampFontScale).
package app.core;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class SettingsDefaults {
    private SettingsDefaults() {
    }

    public static final ClosedFloatingPointRange<Float> fontScaleRange = RangesKt.rangeTo(1.0f, 1.3f);
}
