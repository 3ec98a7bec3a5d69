/*
 * Indication factory whose create builds a FocusOverlayNode from the interaction stream, the
 * enabled flag, the scale and a ColorSource mapper bound to this spec. Equality compares enabled,
 * then scale through DpValue.areEqual and duration through ColorValue.areEqual. hashCode combines
 * the same three fields.
 */
package app.core;

public final class ScaledSpec implements IndicationFactory {
    public final boolean enabled;
    public final long duration;
    public final float scale;

    public ScaledSpec(boolean enabled, float scale, long duration) {
        this.enabled = enabled;
        this.scale = scale;
        this.duration = duration;
    }

    @Override
    public final IndicationNode create(InteractionStream context) {
        ColorSource mapper = new ColorSource(1, this);
        // The mapper receives the whole spec, which is how duration reaches the node, since
        // duration is not passed to it directly.
        return new FocusOverlayNode(context, enabled, scale, mapper);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScaledSpec)) {
            return false;
        }
        ScaledSpec otherSpec = (ScaledSpec) other;
        if (this.enabled != otherSpec.enabled || !DpValue.areEqual(this.scale, otherSpec.scale)) return false;
        return ColorValue.areEqual(this.duration, otherSpec.duration);
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.enabled) * 31;
        result = HashUtils.hashFloat(this.scale, result, 961);
        int unspecified = ColorValue.UNSPECIFIED;
        return Long.hashCode(this.duration) + result;
    }
}
