/*
 * Immutable value holding five packed long colors, an optional array of float stops and a
 * RectRegistrationNode. It has value equality, so equal instances compare equal and hash alike,
 * and equals and hashCode cover the same fields.
 */
package app.core;

import java.util.Arrays;

public final class ShaderColors {
    public final long colorStart;
    public final long colorEnd;
    public final long colorMid;
    public final long colorAlpha;
    public final long colorTint;
    public final float[] stops;
    public final RectRegistrationNode brush;

    public ShaderColors(long j, long j2, long j3, long j4, long j5, float[] fArr, RectRegistrationNode rectRegistrationNode) {
        this.colorStart = j;
        this.colorEnd = j2;
        this.colorMid = j3;
        this.colorAlpha = j4;
        this.colorTint = j5;
        this.stops = fArr;
        this.brush = rectRegistrationNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ShaderColors.class == obj.getClass()) {
            ShaderColors shaderColors = (ShaderColors) obj;
            // colorMid and colorAlpha are compared through ObjectsCompat.areEqual, while the other
            // colors use ==. Stops compare by content, with a null array matching only another
            // null, and brush must be non-null because its equals is called.
            if (this.colorStart == shaderColors.colorStart && this.colorEnd == shaderColors.colorEnd && this.colorTint == shaderColors.colorTint && ObjectsCompat.areEqual(this.colorMid, shaderColors.colorMid) && ObjectsCompat.areEqual(this.colorAlpha, shaderColors.colorAlpha)) {
                float[] fArr = this.stops;
                float[] fArr2 = shaderColors.stops;
                if ((fArr == null ? fArr2 == null : fArr2 != null ? Arrays.equals(fArr, fArr2) : false) && this.brush.equals(shaderColors.brush)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the colors in the order start, end, tint, mid, alpha, each through
        // hashCombineLong with factor 31. It then adds the content hash of stops (0 when null),
        // multiplies by 31 and adds the brush's hash.
        int iM = UtilityHelpers.hashCombineLong(UtilityHelpers.hashCombineLong(UtilityHelpers.hashCombineLong(UtilityHelpers.hashCombineLong(Long.hashCode(this.colorStart) * 31, 31, this.colorEnd), 31, this.colorTint), 31, this.colorMid), 31, this.colorAlpha);
        float[] fArr = this.stops;
        int iHashCode = (iM + (fArr != null ? Arrays.hashCode(fArr) : 0)) * 31;
        return this.brush.hashCode() + iHashCode;
    }
}
