/*
 * Packs a 2D offset into one long, with x's float bits in the high 32 and y's in the low 32. The
 * static helpers do arithmetic directly on packed values; the Offset object only boxes one for
 * equals, hashCode and toString.
 */
package app.core;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final long pack(float x, float y) {
        // y's bits are masked to 32 so that a negative int from floatToRawIntBits cannot spread
        // sign bits over x. pack(1f, 2f) puts 0x3F800000 in the high half and 0x40000000 in the
        // low half.
        return (Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32);
    }

    public static long copy$default(long packed, float y, int mask) {
        // Mask bit 1 keeps the old x, otherwise x becomes 0; mask bit 2 keeps the old y, otherwise
        // the y argument is used.
        float x = (mask & 1) != 0 ? getX(packed) : 0.0f;
        if ((mask & 2) != 0) {
            y = getY(packed);
        }
        return pack(x, y);
    }

    public static final boolean packedEquals(long packed, long other) {
        // Compares raw bits, so 0.0 and -0.0 differ, while identical NaN bit patterns are equal.
        return packed == other;
    }

    public static final float getDistance(long packed) {
        float x = getX(packed);
        float y = getY(packed);
        return (float) Math.sqrt((y * y) + (x * x));
    }

    public static final float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static final long minus(long packed, long other) {
        return pack(getX(packed) - getX(other), getY(packed) - getY(other));
    }

    public static final long plus(long packed, long other) {
        return pack(getX(other) + getX(packed), getY(other) + getY(packed));
    }

    public static final long times(float factor, long packed) {
        return pack(getX(packed) * factor, getY(packed) * factor);
    }

    public static String toDisplayString(long packed) {
        // A fixed bit pattern under a mask marks the unspecified offset, which prints as
        // Offset.Unspecified instead of coordinates.
        if ((9223372034707292159L & packed) != 9205357640488583168L) {
            return "Offset(" + AppUiUtils.formatFloat(getX(packed)) + ", " + AppUiUtils.formatFloat(getY(packed)) + ")";
        }
        return "Offset.Unspecified";
    }

    public final boolean equals(Object other) {
        return (other instanceof Offset) && this.packedValue == ((Offset) other).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toDisplayString(this.packedValue);
    }
}
