/*
 * Empty marker class that implements MarkerInterface and holds no state.
 */
package app.core;

public final class PlaceholderImpl implements MarkerInterface {
}
