package com.velranix.app.core.runtime;

/**
 * JNI binding to the native request signer used by SgnInterceptor.
 */
public final class Sgn {

    public static final Sgn INSTANCE = new Sgn();

    static {
        System.loadLibrary("rtcore");
    }

    private Sgn() {
    }

    /**
     * Signs one request. Returns {timestamp, nonce, signature}; the caller aborts the request when
     * fewer than three non-blank values come back.
     */
    public static native String[] nativeSign(
            String method,
            String path,
            byte[] body,
            String packageName,
            String versionCode,
            String sessionToken,
            String clientMs
    );
}
