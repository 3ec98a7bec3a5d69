/*
 * Caches radio home JSON with its creation time.
 */
package com.velranix.app.core.cache

data class RadioCacheEntity(
    val cacheKey: String = "radio_home",
    val jsonBlob: String,
    val cachedAt: Long = System.currentTimeMillis()
) {
    /**
     * Stale past 7,200,000 ms, which is two hours.
     */
    fun isStale(): Boolean =
        System.currentTimeMillis() - cachedAt > 2 * 3600_000L // 2 hours
}
