/*
 * Marker interface adding no members to CoroutineElement; implementers are tagged by type alone.
 */
package app.core;

public abstract interface CoroutineElementMarker extends CoroutineElement {
}
