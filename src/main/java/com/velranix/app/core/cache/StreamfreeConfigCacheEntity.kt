/*
 * Caches config JSON beside a separate content hash, stamped at creation.
 */
package com.velranix.app.core.cache

data class StreamfreeConfigCacheEntity(
    val cacheKey: String = "streamfree_config",
    val jsonBlob: String,
    val contentHash: String,
    val cachedAt: Long = System.currentTimeMillis()
) {
    /**
     * Stale past two hours (7,200,000 ms).
     */
    fun isStale(): Boolean =
        System.currentTimeMillis() - cachedAt > 2 * 3600_000L // 2 hours
}
