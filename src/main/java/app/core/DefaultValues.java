package app.core;

public abstract class DefaultValues {
    public static final int DEFAULT_INDEX;

    static {
        // Assigning this in the static block also loads DimensionDefaults whenever this class
        // initializes.
        DEFAULT_INDEX = 0;
        // reading the field makes sure DimensionDefaults is initialized
        float f = DimensionDefaults.base;
    }
}
