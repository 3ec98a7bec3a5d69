package com.fingerprintjs.android.fingerprint.info_providers;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the device-fingerprint SDK's CpuInfo (SDK not served by Maven): the common and
 * per-processor key/value pairs of /proc/cpuinfo; EMPTY when it can't be read.
 */
public final class CpuInfo {
    public static final CpuInfo EMPTY = new CpuInfo(Collections.emptyList(), Collections.emptyList());

    public final List commonInfo;
    public final List perProcessorInfo;

    public CpuInfo(List commonInfo, List perProcessorInfo) {
        this.commonInfo = commonInfo;
        this.perProcessorInfo = perProcessorInfo;
    }
}
