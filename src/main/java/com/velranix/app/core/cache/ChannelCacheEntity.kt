/*
 * Cached channel row with its category link and source flag, stale after one hour like the
 * category cache.
 */
package com.velranix.app.core.cache

data class ChannelCacheEntity(
    val id: Int,
    val title: String,
    val logo: String?,
    val categoryId: Int,
    val categoryName: String?,
    val free: String,
    val hasSource: Boolean,
    val lindaBando: Boolean = false,
    val sortIndex: Int = 0,
    val cachedAt: Long = System.currentTimeMillis()
) {
    fun isStale(): Boolean {
        val cacheTtl = 60 * 60 * 1000L // 1 hour
        // A cachedAt later than now gives a negative age, so such an entry stays fresh.
        return System.currentTimeMillis() - cachedAt > cacheTtl
    }
}
