/*
 * Keeps values in memory with two age limits and a size cap. The store map holds each value with
 * its insert time, while accessOrder records the last put or successful get for each key, and both
 * maps are changed together on every write, expiry, invalidate and clear. ttlMs only drives
 * isStale and isFresh, whereas hardExpiryMs decides when get drops an entry, so a stale value is
 * still served until it is hard-expired. When a put would add a new key to a full cache, the entry
 * with the oldest access time is evicted first.
 */
package com.velranix.app.core.cache;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.core.RuntimeChecks;

public final class TtlCache<K, V> {
    public static final int $stable = 8;
    private final ConcurrentHashMap<K, Long> accessOrder = new ConcurrentHashMap<>();
    private final long hardExpiryMs;
    private final int maxSize;
    private final ConcurrentHashMap<K, CacheEntry<V>> store = new ConcurrentHashMap<>();
    private final long ttlMs;

    public TtlCache(long ttlMs, int maxSize, long hardExpiryMs) {
        this.ttlMs = ttlMs;
        this.maxSize = maxSize;
        this.hardExpiryMs = hardExpiryMs;
    }

    public final void clear() {
        this.store.clear();
        this.accessOrder.clear();
    }

    public final V get(K k) {
        CacheEntry<V> cacheEntry = this.store.get(k);
        if (cacheEntry == null) {
            return null;
        }
        // Age is measured from the put, not the last read, so reads never extend an entry's life.
        // Example: with ttl 60000 and hard expiry 240000 and a put at 0, at 100000 isStale is true
        // yet get still returns the value; at 250000 get removes the entry and returns null.
        if (System.currentTimeMillis() - cacheEntry.getCachedAt() <= this.hardExpiryMs) {
            this.accessOrder.put(k, Long.valueOf(System.currentTimeMillis()));
            return cacheEntry.getData();
        }
        this.store.remove(k);
        this.accessOrder.remove(k);
        return null;
    }

    public final void invalidate(K k) {
        this.store.remove(k);
        this.accessOrder.remove(k);
    }

    public final boolean isFresh(K k) {
        return !isStale(k);
    }

    public final boolean isStale(K k) {
        CacheEntry cacheEntry = this.store.get(k);
        // A missing key counts as stale, so isFresh is false for it.
        return cacheEntry == null || System.currentTimeMillis() - cacheEntry.getCachedAt() > this.ttlMs;
    }

    public final void put(K k, V v) {
        // Replacing an existing key never evicts; with maxSize 0 or 1 the cache ends up holding at
        // most one entry.
        if (this.store.size() >= this.maxSize && !this.store.containsKey(k)) {
            evictLru();
        }
        this.store.put(k, new CacheEntry<>(v, System.currentTimeMillis()));
        this.accessOrder.put(k, Long.valueOf(System.currentTimeMillis()));
    }

    // Removes the entry with the oldest access time.
    private final void evictLru() {
        Map.Entry entry;
        Set entries = this.accessOrder.entrySet();
        RuntimeChecks.checkNotNullExpressionValue(entries, "<get-entries>(...)");
        Iterator it = ((Iterable) entries).iterator();
        if (!it.hasNext()) {
            entry = null;
        } else {
            Object next = it.next();
            if (!it.hasNext()) {
                entry = (Map.Entry) next;
            } else {
                Object oldest = next;
                Object value = ((Map.Entry) next).getValue();
                RuntimeChecks.checkNotNullExpressionValue(value, "<get-value>(...)");
                long longValue = ((Number) value).longValue();
                do {
                    Object next2 = it.next();
                    Object value2 = ((Map.Entry) next2).getValue();
                    RuntimeChecks.checkNotNullExpressionValue(value2, "<get-value>(...)");
                    long longValue2 = ((Number) value2).longValue();
                    // Strict greater-than keeps the first of equal timestamps, and the scan is
                    // linear in the number of keys.
                    if (longValue > longValue2) {
                        oldest = next2;
                        longValue = longValue2;
                    }
                } while (it.hasNext());
                entry = (Map.Entry) oldest;
            }
        }
        Object key;
        // An empty access map selects nothing, so nothing is removed.
        if (entry != null && (key = entry.getKey()) != null) {
            this.store.remove(key);
            this.accessOrder.remove(key);
        }
    }

    // Flagged arguments fall back to 150 entries and a hard expiry of four times the TTL.
    public TtlCache(long ttlMs, int maxSize, long hardExpiryMs, int defaultsMask, DefaultConstructorMarker defaultArgMarker) {
        // Example: ttlMs 1000 with mask 6 gives 150 entries and a 4000 ms hard expiry; other mask
        // bits have no effect.
        this(ttlMs, (defaultsMask & 2) != 0 ? 150 : maxSize, (defaultsMask & 4) != 0 ? ttlMs * 4 : hardExpiryMs);
    }

    /** Kotlin callers' TtlCache(ttlMs, maxSize): the hard expiry defaults to four times the TTL. */
    public TtlCache(long ttlMs, int maxSize) {
        this(ttlMs, maxSize, ttlMs * 4);
    }

    /** Kotlin's index form (cache[key] = value) of put. */
    public final void set(K k, V v) {
        put(k, v);
    }
}
