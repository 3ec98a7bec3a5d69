package com.fingerprintjs.android.fingerprint.signals;

import java.util.List;

/**
 * Stand-in for the device-fingerprint SDK's AvailableLocalesSignal (SDK not served by Maven): holds the signal's value.
 */
public final class AvailableLocalesSignal {
    public final List<String> value;

    public AvailableLocalesSignal(List<String> value) {
        this.value = value;
    }
}
