/*
 * Converts values between two parallel float tables, one of sp values and one of dp values. Both
 * directions delegate to CurveMath.interpolate with the tables passed in swapped order. Equality,
 * hashing and toString all depend on the array contents.
 */
package app.core;

import java.util.Arrays;

public final class FontScaleConverter implements FloatCurve {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Rejects mismatched or empty tables up front, so both lookups can rely on parallel,
        // nonempty arrays.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        // The arrays are stored without copying, so later writes by the caller change this
        // converter and its equals and hashCode results.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override // app.core.FloatCurve
    public final float forward(float value) {
        // Passes toDpValues before fromSpValues; inverse passes them in the opposite order.
        return CurveMath.interpolate(value, this.toDpValues, this.fromSpValues);
    }

    @Override // app.core.FloatCurve
    public final float inverse(float value) {
        return CurveMath.interpolate(value, this.fromSpValues, this.toDpValues);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter fontScaleConverter = (FontScaleConverter) obj;
        return Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues);
    }

    public final int hashCode() {
        // Combines the content hashes as 31 * fromHash + toHash, so converters that are equal
        // under equals get equal hashes.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    public final String toString() {
        String string = Arrays.toString(this.fromSpValues);

        String string2 = Arrays.toString(this.toDpValues);
        StringBuilder sb = new StringBuilder();
        sb.append("FontScaleConverter{fromSpValues=");
        sb.append(string);
        sb.append(", toDpValues=");
        sb.append(string2);
        sb.append("}");
        return sb.toString();
    }

}
