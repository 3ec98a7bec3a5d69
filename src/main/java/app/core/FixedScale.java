/*
 * Scale strategy that ignores both sizes and returns a scale of 1.0 on each axis, packed into one
 * long. Any two FixedScale instances are equal, and hashing uses the hash of 1.0f, so equal
 * instances hash alike.
 */
package app.core;

public final class FixedScale implements ScaleStrategy {
    @Override
    public final long computeScaleFactor(long srcSize, long dstSize) {
        // Packs the horizontal and vertical scale (both 1.0f) into one long.
        long packed = (long) Float.floatToRawIntBits(1.0f) << 32 | 0xffffffffL & Float.floatToRawIntBits(1.0f);
        int unspecified = ScaleFactors.UNSPECIFIED;
        return packed;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof FixedScale) && Float.compare(1.0f, 1.0f) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f);
    }

    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
