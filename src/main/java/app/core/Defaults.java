/*
 * Holds two shared constants: a PlaceholderHolder and a DecodeKey wrapping UnitValue.INSTANCE.
 */
package app.core;

public abstract class Defaults {

    public static final PlaceholderHolder placeholder = new PlaceholderHolder();
    public static final DecodeKey defaultValue = new DecodeKey(UnitValue.INSTANCE);
}
