/*
 * Caches one tab's JSON, stamped when created.
 */
package com.velranix.app.core.cache

data class MovieCacheEntity(
    val tabId: String,
    val jsonBlob: String,
    val cachedAt: Long = System.currentTimeMillis()
) {
    /**
     * An age of exactly 30 minutes still counts as fresh.
     */
    fun isStale(): Boolean =
        System.currentTimeMillis() - cachedAt > 30 * 60_000L // 30 minutes
}
