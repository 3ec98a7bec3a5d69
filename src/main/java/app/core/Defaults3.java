/*
 * Exposes one shared CastSessionListener, built once from the arguments 6 and zero.
 */
package app.core;

public interface Defaults3 {
    public static final CastSessionListener DEFAULT = new CastSessionListener(6, (byte) 0);
}
