/*
 * Immutable set of three boolean options copied from a builder, with value equality over all
 * three.
 */
package app.core;

public final class FeatureFlags {
    /**
     * DEFAULT holds whatever a fresh builder sets.
     */
    public static final FeatureFlags DEFAULT = new FeatureFlagsBuilder().build();
    public final boolean optionA;
    public final boolean optionB;
    public final boolean optionC;

    public FeatureFlags(FeatureFlagsBuilder builder) {
        this.optionA = builder.optionA;
        this.optionB = builder.optionB;
        this.optionC = builder.optionC;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FeatureFlags that = (FeatureFlags) o;
        return that.optionA == optionA && that.optionB == optionB && that.optionC == optionC;
    }

    @Override
    public int hashCode() {
        // Packs the options into bits A, B, C, so the eight combinations hash to 0 through 7; A
        // and C true with B false gives 4 + 0 + 1 = 5.
        return ((optionA ? 1 : 0) << 2) + ((optionB ? 1 : 0) << 1) + (optionC ? 1 : 0);
    }
}
