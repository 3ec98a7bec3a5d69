package com.velranix.app.core.cache

/**
 * Cache row for the YouTube home-screen snapshot.
 */
data class YoutubeCacheEntity(
    val cacheKey: String = "youtube_home",
    /** JSON-serialised home snapshot. */
    val jsonBlob: String,
    val cachedAt: Long = System.currentTimeMillis(),
) {
    /** True when this row is older than fifteen minutes. */
    val isStale: Boolean get() = System.currentTimeMillis() - cachedAt > 900000L
}
