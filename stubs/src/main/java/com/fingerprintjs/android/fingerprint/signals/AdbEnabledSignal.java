package com.fingerprintjs.android.fingerprint.signals;


/**
 * Stand-in for the device-fingerprint SDK's AdbEnabledSignal (SDK not served by Maven): holds the signal's value.
 */
public final class AdbEnabledSignal {
    public final String value;

    public AdbEnabledSignal(String value) {
        this.value = value;
    }
}
