package com.fingerprintjs.android.fingerprint.signals;


/**
 * Stand-in for the device-fingerprint SDK's DefaultInputMethodSignal (SDK not served by Maven): holds the signal's value.
 */
public final class DefaultInputMethodSignal {
    public final String value;

    public DefaultInputMethodSignal(String value) {
        this.value = value;
    }
}
