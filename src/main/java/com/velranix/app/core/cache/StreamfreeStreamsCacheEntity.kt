package com.velranix.app.core.cache

/**
 * Cache row holding the streams of one category as a single JSON blob.
 *
 * [cachedAt] is the wall-clock millis at creation; rows older than one minute are
 * reported as stale by [isStale].
 */
data class StreamfreeStreamsCacheEntity(
    val categoryKey: String,
    /** JSON-serialised stream list stored as a single text value. */
    val jsonBlob: String,
    /** Hash of the cached content, used to detect changes. */
    val contentHash: String,
    val cachedAt: Long = System.currentTimeMillis(),
) {
    /** True when this row is older than one minute and must not be trusted. */
    val isStale: Boolean get() = System.currentTimeMillis() - cachedAt > 60000L
}
