/*
 * Value type for a white point given by its x and y chromaticity. toXyz turns it into XYZ with Y
 * fixed at 1. equals and hashCode compare the two floats through Float.compare and Float.hashCode.
 */
package app.core;

public final class WhitePoint {
    public final float chromaticityX;
    public final float chromaticityY;

    public WhitePoint(float f, float f2) {
        this.chromaticityX = f;
        this.chromaticityY = f2;
    }

    public final float[] toXyz() {
        float f = this.chromaticityX;
        float f2 = this.chromaticityY;
        // X is x/y and Z is (1-x-y)/y. For example, x 0.3127 and y 0.3290 give about 0.9505, 1 and
        // 1.0891. A y of zero yields infinite or NaN parts rather than an exception.
        return new float[]{f / f2, 1.0f, ((1.0f - f) - f2) / f2};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart.
        if (Float.compare(this.chromaticityX, whitePoint.chromaticityX) == 0 && Float.compare(this.chromaticityY, whitePoint.chromaticityY) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.chromaticityY) + (Float.hashCode(this.chromaticityX) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WhitePoint(x=");
        sb.append(this.chromaticityX);
        sb.append(", y=");
        sb.append(this.chromaticityY);
        sb.append(')');
        return sb.toString();
    }
}
