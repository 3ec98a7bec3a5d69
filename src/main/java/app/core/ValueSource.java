/*
 * Zero-argument supplier over a PlayerController, with the variant choosing what to read. It can
 * return a current value with fallbacks, the position's progress between target and anchor, the
 * intermediate easing, an AnchoredValue pairing that easing with the anchor, or the target value.
 * Values and fractions convert through the easing's toFraction and fromFraction.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ValueSource implements Function0 {
    public final int variant;
    public final PlayerController controller;

    public ValueSource(PlayerController playerController, int i) {
        this.variant = i;
        this.controller = playerController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                PlayerController playerController = this.controller;
                FloatSource floatSource = playerController.effectiveFractionSource;
                ValueHolder5 valueHolder5 = playerController.effectiveValueHolder;
                ValueHolder5 valueHolder52 = playerController.effectiveDefaultHolder;
                // Fallback order: the effective value holder if non-null, else the easing's value
                // for the fraction source when that fraction is not NaN, else the default holder,
                // which may itself yield null.
                Object value = valueHolder5.getValue();
                if (value == null) {
                    value = !Float.isNaN(floatSource.getFloat()) ? playerController.getIntermediateEasing().fromFraction(floatSource.getFloat()) : null;
                    if (value == null) {
                        value = valueHolder52.getValue();
                    }
                }
                return value;
            }
            case 1: {
                float f;
                PlayerController playerController2 = this.controller;
                float targetFraction = playerController2.getIntermediateEasing().toFraction(playerController2.target.getValue());
                // The span runs from target to anchor in fraction space and may be negative; the
                // ratio below still measures progress from target toward anchor.
                float span = playerController2.getIntermediateEasing().toFraction(playerController2.anchor.getValue()) - targetFraction;
                float abs = Math.abs(span);
                // A NaN or near-zero span returns 1.0 instead of dividing by it.
                if (!Float.isNaN(abs) && abs > 1e-06f) {
                    // Example: target 0.2, anchor 0.6 and position 0.5 give 0.3 / 0.4 = 0.75;
                    // results under 1e-6 snap to 0 and results above 0.999999 snap to 1.
                    float floatValue = (playerController2.getPosition() - targetFraction) / span;
                    if (floatValue < 1e-06f) {
                        f = 0.0f;
                    } else {
                        f = floatValue > 0.999999f ? 1.0f : floatValue;
                    }
                } else {
                    f = 1.0f;
                }
                return Float.valueOf(f);
            }
            case 2:
                return this.controller.getIntermediateEasing();
            case 3: {
                PlayerController playerController3 = this.controller;
                Easing easing = playerController3.getIntermediateEasing();
                Object anchorValue = playerController3.anchor.getValue();
                return new AnchoredValue(easing, anchorValue);
            }
            default:
                // The stored target must be a TargetValue, or the cast throws ClassCastException.
                return (TargetValue) this.controller.target.getValue();
        }
    }
}
