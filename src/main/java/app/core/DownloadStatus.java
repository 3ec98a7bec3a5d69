package app.core;

/**
 * State of a download row. Stored in the downloads table by constant name, and the downloads
 * screen switches on the ordinal (0 queued, 1 downloading, 2 paused, 3 completed, 4 failed,
 * 5 retrying, 6 cancelled), so names and order must stay as they are.
 */
public enum DownloadStatus {
    QUEUED,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    FAILED,
    RETRYING,
    CANCELLED;

    /** The downloads screen's name for FAILED. */
    public static final DownloadStatus ERROR = FAILED;
}
