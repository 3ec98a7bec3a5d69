// TtlCache made with its default hard expiry (four times the TTL), in the named form the repositories call.
package app.core

import com.velranix.app.core.cache.TtlCache

fun <K, V> TtlCache(ttlMs: Long, maxSize: Int): TtlCache<K, V> = TtlCache(ttlMs, maxSize, ttlMs * 4)
