/*
 * Device-state threat listener whose five callbacks do nothing, so adb, developer-mode, keystore,
 * system VPN and unlocked-device detections have no effect.
 */
package app.core;

import com.zallador.talsec_security.security.api.ThreatListener;

public final class NoOpDeviceStateListener extends ThreatListener.DeviceState {
    @Override
    public final void onADBEnabledDetected() {}

    @Override
    public final void onDeveloperModeDetected() {}

    @Override
    public final void onHardwareBackedKeystoreNotAvailableDetected() {}

    @Override
    public final void onSystemVPNDetected() {}

    @Override
    public final void onUnlockedDeviceDetected() {}
}
