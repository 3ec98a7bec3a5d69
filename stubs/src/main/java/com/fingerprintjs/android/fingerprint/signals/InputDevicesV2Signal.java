package com.fingerprintjs.android.fingerprint.signals;

import java.util.List;

/**
 * Stand-in for the device-fingerprint SDK's InputDevicesV2Signal (SDK not served by Maven): holds the signal's value.
 */
public final class InputDevicesV2Signal {
    public final List value;

    public InputDevicesV2Signal(List value) {
        this.value = value;
    }
}
