/*
 * Holds a loaded flag, two settings objects and an event handler created with this instance.
 */
package app.core;

public final class SeriesDetailState implements StateOwner {
	public boolean loaded;
	public PlayerSettings profile;
	public UserProfile settings;
	public final DashStreamer eventHandler = new DashStreamer(this);
}
