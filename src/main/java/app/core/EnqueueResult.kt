package app.core

/** Outcome of a DownloadManager enqueue call. */
enum class EnqueueResult {
    /** A new download was queued. */
    STARTED,
    /** A paused, cancelled or failed download was queued again. */
    RESUMED,
    /** The download is already queued, running or done. */
    ALREADY_EXISTS,
    /** Nothing could be queued (blank stream URL). */
    ERROR,
}
