package com.velranix.app.core.cache

data class HomePageCacheEntity(
    val type: String,
    val jsonBlob: String,
    val cachedAt: Long = System.currentTimeMillis()
) {
    /**
     * Strict >, so an entry exactly ttlMs old is still fresh; a future cachedAt reads as fresh.
     */
    fun isStale(ttlMs: Long): Boolean =
        System.currentTimeMillis() - cachedAt > ttlMs

    /** The refreshers' form: the section key and its JSON, cached now. */
    constructor(key: String, payloadJson: String) : this(type = key, jsonBlob = payloadJson)
}
