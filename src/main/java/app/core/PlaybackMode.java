package app.core;

/** What the detail screen's play button does: start, resume from the saved position, or watch again. */
public enum PlaybackMode {
    PLAY,
    RESUME,
    WATCH_AGAIN
}
