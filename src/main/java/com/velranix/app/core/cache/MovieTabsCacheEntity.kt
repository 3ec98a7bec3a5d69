/*
 * Caches tab-list JSON under a default key.
 */
package com.velranix.app.core.cache

data class MovieTabsCacheEntity(
    val cacheKey: String = "movie_tabs",
    val jsonBlob: String,
    val cachedAt: Long = System.currentTimeMillis()
) {
    /**
     * Stale only past 1,800,000 ms of age.
     */
    fun isStale(): Boolean =
        System.currentTimeMillis() - cachedAt > 30 * 60_000L // 30 minutes
}
