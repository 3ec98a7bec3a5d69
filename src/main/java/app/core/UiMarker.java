/*
 * Declares an empty interface that has no methods for its implementers to provide.
 */
package app.core;

public interface UiMarker {
}
