/*
 * Exposes one shared ConfigEntry constant built from four empty-string arguments.
 */
package app.core;

public abstract class DefaultConfigHolder {
    public static final ConfigEntry EMPTY_CONFIG = new ConfigEntry("", "", "", "");
}
