package com.velranix.app.core.runtime;

/**
 * JNI binding that supplies the API base URL from the native rtcore library.
 */
public final class Url {

    public static final Url INSTANCE = new Url();

    /** The resolved base URL, set once by the first client factory that asks; null until then. */
    public static volatile String cachedBaseUrl;

    static {
        System.loadLibrary("rtcore");
    }

    private Url() {
    }

    /** The API base URL, ending in "/"; blank when none is configured. */
    public static native String nativeBaseUrl();
}
