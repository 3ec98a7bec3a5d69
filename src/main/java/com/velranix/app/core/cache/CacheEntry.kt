/*
 * Pairs a cached value with its creation time in epoch milliseconds.
 */
package com.velranix.app.core.cache

data class CacheEntry<T>(
    val data: T,
    val cachedAt: Long = System.currentTimeMillis()
)
