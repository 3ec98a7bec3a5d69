package com.fingerprintjs.android.fingerprint.signals;

import com.fingerprintjs.android.fingerprint.info_providers.CpuInfo;

/**
 * Stand-in for the device-fingerprint SDK's ProcCpuInfoV2Signal (SDK not served by Maven): holds
 * the parsed /proc/cpuinfo.
 */
public final class ProcCpuInfoV2Signal {
    public static final Companion Companion = new Companion();

    public final CpuInfo value;

    public ProcCpuInfoV2Signal(CpuInfo value) {
        this.value = value;
    }

    /** The Kotlin companion object (holds the signal's static info in the SDK). */
    public static final class Companion {
        private Companion() {
        }
    }
}
