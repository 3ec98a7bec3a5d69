package com.velranix.app.core.runtime;

/**
 * JNI bindings to the native rtcore library: TLS pins for the API hosts and the periodic scan.
 */
public final class Nb {

    public static final Nb INSTANCE = new Nb();

    static {
        System.loadLibrary("rtcore");
    }

    private Nb() {
    }

    /** SPKI pins ("sha256/..."), pinned for the API host and its subdomains; may be empty. */
    public static native String[] nativeTlsPinList();

    /** Runs one device scan; the result is the number of findings (0 when nothing is found). */
    public static native int nativeRunScan();
}
