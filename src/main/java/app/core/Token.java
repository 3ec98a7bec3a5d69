package app.core;

/** Why the data saver limits playback (BitrateController keeps the last reason; DATA_LIMIT is never kept). */
public enum Token {
    ROAMING_BLOCKED,
    DATA_LIMIT
}
