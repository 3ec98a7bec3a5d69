/*
 * Cached category row that counts as stale once it is more than an hour old.
 */
package com.velranix.app.core.cache

data class CategoryCacheEntity(
    val id: Int,
    val name: String,
    val icon: String?,
    val sortIndex: Int = 0,
    val cachedAt: Long = System.currentTimeMillis()
) {
    fun isStale(): Boolean {
        val oneHour = 60 * 60 * 1000L
        // The comparison is strict, so an entry exactly 3,600,000 ms old is still fresh.
        return System.currentTimeMillis() - cachedAt > oneHour
    }
}
