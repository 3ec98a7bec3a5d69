package com.velranix.app.core.cache;

/**
 * Time-to-live values for offline cache entries, in milliseconds.
 */
public final class CacheTtl {
    /**
     * Each product is in milliseconds, for example 60L * 60_000L = 3,600,000 ms.
     */
    public static final long CHANNELS_MS = 60L * 60_000L;      // 60 min
    public static final long CATEGORIES_MS = 60L * 60_000L;    // 60 min
    public static final long RADIO_MS = 120L * 60_000L;        // 120 min
    public static final long YOUTUBE_MS = 15L * 60_000L;       // 15 min
    public static final long MOVIES_MS = 30L * 60_000L;        // 30 min
    public static final long HOME_MS = 30L * 60_000L;          // 30 min
    public static final long STREAMFREE_CONFIG_MS = 120L * 60_000L; // 120 min
    /**
     * This is the shortest TTL: 60 * 1000 = 60,000 ms, so cached stream lists go stale first.
     */
    public static final long STREAMFREE_STREAMS_MS = 60L * 1000L;     // 60 s

    /**
     * Holds no state, because every value is static.
     */
    public static final CacheTtl INSTANCE = new CacheTtl();

    private CacheTtl() {}
}
