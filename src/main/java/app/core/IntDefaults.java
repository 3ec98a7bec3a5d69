/*
 * Holds a shared int constant of 0. Initialisation also reads BaseDefaults.VALUE.
 */
package app.core;

public abstract class IntDefaults {
    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
        int baseValue = BaseDefaults.VALUE;
    }
}
