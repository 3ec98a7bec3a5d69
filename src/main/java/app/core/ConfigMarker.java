/*
 * Empty marker interface.
 */
package app.core;

public interface ConfigMarker {
}
