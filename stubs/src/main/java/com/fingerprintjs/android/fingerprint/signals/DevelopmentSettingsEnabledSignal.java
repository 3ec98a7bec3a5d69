package com.fingerprintjs.android.fingerprint.signals;


/**
 * Stand-in for the device-fingerprint SDK's DevelopmentSettingsEnabledSignal (SDK not served by Maven): holds the signal's value.
 */
public final class DevelopmentSettingsEnabledSignal {
    public final String value;

    public DevelopmentSettingsEnabledSignal(String value) {
        this.value = value;
    }
}
