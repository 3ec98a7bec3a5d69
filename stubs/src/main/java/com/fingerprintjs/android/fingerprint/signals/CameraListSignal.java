package com.fingerprintjs.android.fingerprint.signals;

import java.util.List;

/**
 * Stand-in for the device-fingerprint SDK's CameraListSignal (SDK not served by Maven): holds the signal's value.
 */
public final class CameraListSignal {
    public final List value;

    public CameraListSignal(List value) {
        this.value = value;
    }
}
