/*
 * Receives threat callbacks from the Talsec security library and records some of them on the
 * RootDetector held by the given RouteController. Debugger and hook detection both record code
 * "T01", emulator "T02", tamper "T05", and root "T04" with a flag that depends on whether the
 * device reports TV firmware. Malware detection only passes its list to a parameter check, and the
 * remaining callbacks have empty bodies.
 */
package app.core;

import com.zallador.talsec_security.security.api.ThreatListener;

import java.util.List;

public final class ThreatDetectionListener extends ThreatListener.ThreatDetected {

    /**
     * Only its state (a RootDetector) and repository fields are used; each recorded signal goes
     * through state.addDetectedSignal.
     */
    public final RouteController detector;

    public ThreatDetectionListener(RouteController routeController) {
        detector = routeController;
    }

    @Override // com.zallador.talsec_security.security.api.ThreatListener.ThreatDetected
    public final void onAutomationDetected() {
    }

    @Override // com.zallador.talsec_security.security.api.ThreatListener.ThreatDetected
    public final void onDebuggerDetected() {
        // Passes true as the second argument, as does every other recorded signal except the
        // TV-firmware root case.
        detector.state.addDetectedSignal("T01", true);
    }

    @Override // com.zallador.talsec_security.security.api.ThreatListener.ThreatDetected
    public final void onDeviceBindingDetected() {
    }

    @Override // com.zallador.talsec_security.security.api.ThreatListener.ThreatDetected
    public final void onEmulatorDetected() {
        detector.state.addDetectedSignal("T02", true);
    }

    @Override // com.zallador.talsec_security.security.api.ThreatListener.ThreatDetected
    public final void onHookDetected() {
        // Hook detection shares code "T01" with debugger detection, so the two cannot be told
        // apart from the recorded code alone.
        detector.state.addDetectedSignal("T01", true);
    }

    @Override // com.zallador.talsec_security.security.api.ThreatListener.ThreatDetected
    public final void onLocationSpoofingDetected() {
    }

    @Override // com.zallador.talsec_security.security.api.ThreatListener.ThreatDetected
    public final void onMalwareDetected(List suspiciousApps) {
        // The list is handed to RuntimeChecks.checkParameterNotNull and then ignored; no signal is
        // recorded for malware.
        RuntimeChecks.checkParameterNotNull(suspiciousApps, "suspiciousApps");
    }

    @Override // com.zallador.talsec_security.security.api.ThreatListener.ThreatDetected
    public final void onMultiInstanceDetected() {
    }

    @Override // com.zallador.talsec_security.security.api.ThreatListener.ThreatDetected
    public final void onObfuscationIssuesDetected() {
    }

    @Override // com.zallador.talsec_security.security.api.ThreatListener.ThreatDetected
    public final void onRootDetected() {
        RootDetector rootDetector = detector.state;
        // On TV firmware root is still recorded as "T04" but with false, and the repository's
        // onRootAllowed is called; otherwise "T04" is recorded with true and the repository is not
        // called.
        if (rootDetector.isTvFirmware()) {
            rootDetector.addDetectedSignal("T04", false);
            detector.repository.onRootAllowed();
        } else {
            rootDetector.addDetectedSignal("T04", true);
        }
    }

    @Override // com.zallador.talsec_security.security.api.ThreatListener.ThreatDetected
    public final void onScreenRecordingDetected() {
    }

    @Override // com.zallador.talsec_security.security.api.ThreatListener.ThreatDetected
    public final void onScreenshotDetected() {
    }

    @Override // com.zallador.talsec_security.security.api.ThreatListener.ThreatDetected
    public final void onTamperDetected() {
        detector.state.addDetectedSignal("T05", true);
    }

    @Override // com.zallador.talsec_security.security.api.ThreatListener.ThreatDetected
    public final void onTimeSpoofingDetected() {
    }

    @Override // com.zallador.talsec_security.security.api.ThreatListener.ThreatDetected
    public final void onUnsecureWifiDetected() {
    }

    @Override // com.zallador.talsec_security.security.api.ThreatListener.ThreatDetected
    public final void onUntrustedInstallationSourceDetected() {
    }
}
