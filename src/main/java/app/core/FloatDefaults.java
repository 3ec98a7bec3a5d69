/*
 * Holds one shared float constant, set to 0 at class initialisation.
 */
package app.core;

public abstract class FloatDefaults {
    public static final float DEFAULT_FLOAT;

    static {
        DEFAULT_FLOAT = 0;
    }
}
