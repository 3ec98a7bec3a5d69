/*
 * Empty abstract base implementing PlaybackListener; it adds no members of its own.
 */
package app.core;

public abstract class PlaybackListenerBase implements PlaybackListener {
}
