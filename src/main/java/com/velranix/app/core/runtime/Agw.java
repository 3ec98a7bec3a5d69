package com.velranix.app.core.runtime;

/**
 * JNI bindings that supply the channel API paths (categories, channels, channel sources,
 * StreamFree play) from the native rtcore library.
 */
public final class Agw {

    public static final Agw INSTANCE = new Agw();

    static {
        System.loadLibrary("rtcore");
    }

    private Agw() {
    }

    /** Path (or absolute URL) of the category list. */
    public static native String nativeCategories();

    /** Path (or absolute URL) of the channel list. */
    public static native String nativeChannels();

    /** Path of one channel's sources; blank when the caller should use its built-in path. */
    public static native String nativeChannelSources(String channelKey);

    /** Path of the StreamFree play call; null or blank when the caller should use its built-in path. */
    public static native String nativeStreamfreePlay();

    // The callers name the two list paths several ways.
    public static String a() {
        return nativeCategories();
    }

    public static String categoriesToken() {
        return nativeCategories();
    }

    public static String token() {
        return nativeCategories();
    }

    public static String b() {
        return nativeChannels();
    }

    public static String channelsToken() {
        return nativeChannels();
    }

    public static String endpoint() {
        return nativeChannels();
    }
}
