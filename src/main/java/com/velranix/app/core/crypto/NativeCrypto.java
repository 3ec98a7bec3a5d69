package com.velranix.app.core.crypto;

/**
 * JNI bindings to the native rtcore library.
 */
public final class NativeCrypto {

    public static final NativeCrypto INSTANCE = new NativeCrypto();

    static {
        // Runs on first use of the class. A missing "rtcore" library makes class initialisation
        // fail with UnsatisfiedLinkError.
        System.loadLibrary("rtcore");
    }

    public final native String nativeDecryptEnvelope(
            byte[] cipher,
            String ivHex
    );

    public final native String nativeEncryptEnvelope(
            byte[] bytes,
            String plain,
            String ivHex
    );

    /** Sets the session key that nativeDecryptEnvelope opens envelopes with (AesSessionManager, on a new key). */
    public final native void nativeSetSessionKey(byte[] key);
}
