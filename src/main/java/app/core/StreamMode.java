// How a live session plays: as video on the player screen, or as audio only in the background service.
package app.core;

public enum StreamMode {
    VIDEO,
    AUDIO_ONLY
}
