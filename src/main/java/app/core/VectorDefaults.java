// Vector path defaults under the icon builder's names: the default fill type (PathFillType.NonZero, value 0).
package app.core;

public final class VectorDefaults {
    private VectorDefaults() {
    }

    public static final int DEFAULT_FILL_TYPE = 0;

    /** The same default under the name the icon getters of EpisodeComposables read. */
    public static final int defaultFillType = DEFAULT_FILL_TYPE;

    /** The default fill type under the name the trial-ended sheet reads. */
    public static final int fillType = DEFAULT_FILL_TYPE;
}
