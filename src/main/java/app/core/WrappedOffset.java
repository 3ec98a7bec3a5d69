/*
 * Wraps another OffsetCalculator: it always calls source first, then returns a value derived from
 * the settings phase and step size instead of, or snapped around, the source's result.
 */
package app.core;

public final class WrappedOffset implements OffsetCalculator {
    public final CacheUpdater settings;
    public final OffsetCalculator source;

    public WrappedOffset(CacheUpdater settings, OffsetCalculator source) {
        this.settings = settings;
        this.source = source;
    }

    @Override
    public final float wrapValue(float prevValue, float proposedValue, float limit) {
        float result = this.source.wrapValue(prevValue, proposedValue, limit);
        // With a positive previous value, wrapping means the sum passes limit; otherwise it means
        // the sum reaches zero or below. For prev 3, proposed 5, limit 6, the sum 8 > 6 wraps.
        boolean wrapped = prevValue > 0.0f ? prevValue + proposedValue > limit : prevValue + proposedValue <= 0.0f;
        boolean somethingHappened = Math.abs(result) != 0.0f;
        if (somethingHappened && wrapped) {
            // Starts at -phase and snaps outward by whole steps; with phase 2, step 3 and result
            // 5, it goes -2, 1, 4, 7 and returns 7.
            float fPhase = (float) this.settings.phase;
            float out = -1.0f * fPhase;

            // Move in whole steps until the proposed result is covered.
            while (result > 0.0f && out < result) {
                out += (float) this.settings.stepSize();
            }
            while (result < 0.0f && out > result) {
                out -= (float) this.settings.stepSize();
            }
            return out;
        }
        // Without a wrap and with a phase within 1e-6 of zero, the result is 0.
        if (Math.abs(this.settings.phase) < 1.0E-6d) {
            return 0.0f;
        }
        float fPhase2 = (float) this.settings.phase;
        float out2 = -1.0f * fPhase2;
        // A forward step adds one stepSize before the clamp to [-limit, limit]; phase 1, step 3,
        // limit 1 gives -1 + 3 = 2, clamped to 1.
        if (((Boolean) this.settings.stepForward.getValue()).booleanValue()) {
            out2 += (float) this.settings.stepSize();
        }
        return FloatRanges.clamp(out2, -limit, limit);
    }
}
