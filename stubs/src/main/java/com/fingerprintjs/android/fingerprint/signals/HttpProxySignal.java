package com.fingerprintjs.android.fingerprint.signals;


/**
 * Stand-in for the device-fingerprint SDK's HttpProxySignal (SDK not served by Maven): holds the signal's value.
 */
public final class HttpProxySignal {
    public final String value;

    public HttpProxySignal(String value) {
        this.value = value;
    }
}
