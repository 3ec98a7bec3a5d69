package com.velranix.app.core.runtime;

/**
 * JNI binding that issues the StreamFree play token.
 */
public final class Stm {

    public static final Stm INSTANCE = new Stm();

    static {
        System.loadLibrary("rtcore");
    }

    private Stm() {
    }

    /** The play token for one stream; null or empty when none can be issued. */
    public static native String nativePlayToken(
            String deviceId,
            String category,
            String streamKey,
            String packageName,
            String versionCode,
            String payDateHash
    );
}
