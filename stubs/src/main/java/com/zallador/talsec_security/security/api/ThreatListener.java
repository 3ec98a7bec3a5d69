// Stand-in for the runtime-protection SDK's ThreatListener (the SDK is not served by Maven). It keeps the
// registered listeners in g; nothing here detects or reports a threat on its own (a test may call a
// registered listener's callbacks to report one).
package com.zallador.talsec_security.security.api;

import android.content.Context;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ThreatListener {
    /** The registered listeners. */
    public static final List<ThreatListener> g = new CopyOnWriteArrayList<>();

    public final ThreatDetected threatDetected;
    public final DeviceState deviceState;

    public ThreatListener(ThreatDetected threatDetected, DeviceState deviceState) {
        this.threatDetected = threatDetected;
        this.deviceState = deviceState;
    }

    public void registerListener(Context context) { g.add(this); }

    public void unregisterListener(Context context) { g.remove(this); }

    public abstract static class ThreatDetected {
        public abstract void onAutomationDetected();
        public abstract void onDebuggerDetected();
        public abstract void onDeviceBindingDetected();
        public abstract void onEmulatorDetected();
        public abstract void onHookDetected();
        public abstract void onLocationSpoofingDetected();
        public abstract void onMalwareDetected(List suspiciousApps);
        public abstract void onMultiInstanceDetected();
        public abstract void onObfuscationIssuesDetected();
        public abstract void onRootDetected();
        public abstract void onScreenRecordingDetected();
        public abstract void onScreenshotDetected();
        public abstract void onTamperDetected();
        public abstract void onTimeSpoofingDetected();
        public abstract void onUnsecureWifiDetected();
        public abstract void onUntrustedInstallationSourceDetected();
    }

    public abstract static class DeviceState {
        public abstract void onADBEnabledDetected();
        public abstract void onDeveloperModeDetected();
        public abstract void onHardwareBackedKeystoreNotAvailableDetected();
        public abstract void onSystemVPNDetected();
        public abstract void onUnlockedDeviceDetected();
    }
}
