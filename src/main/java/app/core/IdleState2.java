/*
 * Marker type with no members; TvSurfaceContent treats an instance of it as the idle interaction.
 */
package app.core;

public final class IdleState2 implements MarkerInterface {
}
