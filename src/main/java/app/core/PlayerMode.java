package app.core;

/** How a player slot starts: fresh (INITIAL) or restoring the saved playback (RestoreSaved). */
public enum PlayerMode {
    INITIAL,
    RestoreSaved
}
