package com.fingerprintjs.android.fingerprint.signals;

import java.util.List;

/**
 * Stand-in for the device-fingerprint SDK's CodecListSignal (SDK not served by Maven): holds the signal's value.
 */
public final class CodecListSignal {
    public final List value;

    public CodecListSignal(List value) {
        this.value = value;
    }
}
