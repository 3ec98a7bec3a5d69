/*
 * Checks the path from a threat reported through the listener the application registered to three
 * outcomes: the env_blocked screen, refused API calls and an incident report posted to the test
 * server. protection() finds that listener by the route controller's callback, and each test calls
 * one of its threat methods. The incidents helpers filter the server's received reports by
 * device_id, so each test seeds its own device and counts only its own reports. Most tests idle
 * the main looper first, so the start's posted work has run before a threat arrives.
 */
package app.core

import android.content.pm.PackageManager
import android.os.Looper
import com.google.gson.JsonObject
import com.velranix.app.core.network.ApiService
import com.zallador.talsec_security.security.api.ThreatListener
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppStart
import testsupport.screenTexts
import testsupport.waitFor
import testsupport.waitForScreen
import java.io.IOException

/**
 * Protection job (29): OrizonTvApplication's RemoteConfig starts the protection with the app's listener
 * (RouteController's ThreatDetectionListener) and no threat; a threat the protection reports marks the device
 * compromised, the app goes to env_blocked and IncidentReporter sends the incident (telemetry/incident).
 */
@RunWith(RobolectricTestRunner::class)
class ThreatReportTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }

        /**
         * Text of the env_blocked route; the tests look for it in the screen's texts to tell that
         * the app went there.
         */
        private const val BLOCKED = "This device is not supported"
    }

    private val detector get() = AppStart.graph().rootDetector.get() as RootDetector

    /** The protection's side: the listener this application registered when it started the protection. */
    private fun protection(): ThreatListener.ThreatDetected {
        // The identity check (===) matches the exact callback object the route controller holds,
        // and single fails the test if no registration or several registrations carry it.
        val callback = (AppStart.graph().routeController.get() as RouteController).routeCallback
        return ThreatListener.g.single { it.threatDetected === callback }.threatDetected
    }

    /** Lets the main thread run what is posted to it (the start's work; the report collector on each change). */
    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The server keeps every incident it received in this JVM, so filtering by device_id keeps
     * other tests' reports out of the counts.
     */
    private fun incidents(device: String): List<JsonObject> =
        AppStart.server.received("incident").filter { it.get("device_id")?.asString == device }

    /**
     * Waits for at least count reports, then returns them all, so a surplus report still shows in
     * the exact size checks that follow.
     */
    private fun awaitIncidents(device: String, count: Int): List<JsonObject> {
        waitFor("$count incident report(s) from $device") { incidents(device).size >= count }
        return incidents(device)
    }

    @Test
    fun theAppStartsWithProtectionAndAReportedThreatBlocksItAndReachesTheServer() {
        val remote = AppStart.graph().remoteConfigProvider.get() as RemoteConfig
        assertTrue(remote.initialized && remote.routeController.started)
        protection()
        assertFalse(detector.isCompromised())

        AppStart.seedSession("threat-device")
        val activity = AppStart.startMain()
        waitForScreen("the main screen") { "Live TV" in screenTexts(activity) }
        // No report goes out before a threat is raised, so the single report below belongs to the
        // hook threat.
        assertTrue(incidents("threat-device").isEmpty())

        protection().onHookDetected()
        waitForScreen("the env_blocked route") { BLOCKED in screenTexts(activity) }
        val report = awaitIncidents("threat-device", 1).single()
        assertEquals(listOf("T01"), report.getAsJsonArray("threat_codes").map { it.asString })
        assertEquals(1, report.get("threat_mask").asInt)
    }

    @Test
    fun aThreatBeforeTheScreenStartsSendsTheSplashToEnvBlocked() {
        idleMain()
        protection().onTamperDetected()
        val activity = AppStart.startMain()
        waitForScreen("the env_blocked route") { BLOCKED in screenTexts(activity) }
        // With a threat raised before the activity starts, the splash goes straight to env_blocked
        // and shows no Continue.
        assertFalse("Continue" in screenTexts(activity))
    }

    @Test
    fun aCompromisedDeviceIsRefusedApiCallsWhileEachNewThreatIsStillReported() {
        idleMain()
        AppStart.seedSession("compromised-device")
        val api = AppStart.graph().apiService.get() as ApiService
        // Before any threat the same call succeeds, so the IOException below comes from the
        // compromised state.
        assertTrue(runBlocking { api.getWrongDeviceConfig() }.isSuccessful)

        protection().onHookDetected()
        awaitIncidents("compromised-device", 1)
        val refused = runBlocking { runCatching { api.getWrongDeviceConfig() } }.exceptionOrNull()
        assertTrue("refused with $refused", refused is IOException)

        // The same threat again changes nothing; a new one is reported with both codes.
        protection().onHookDetected()
        protection().onTamperDetected()
        // The second report carries both codes, and its mask combines them: 1 or 16 gives 17.
        val second = awaitIncidents("compromised-device", 2).last()
        assertEquals(listOf("T01", "T05"), second.getAsJsonArray("threat_codes").map { it.asString })
        assertEquals(1 or 16, second.get("threat_mask").asInt)
        // Exactly two reports, so the repeated hook threat sent nothing.
        assertEquals(2, incidents("compromised-device").size)
    }

    @Test
    fun rootOnTvFirmwareIsReportedWithoutBlockingUntilTheDeviceIsNoTv() {
        idleMain()
        AppStart.seedSession("tv-device")
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // Robolectric's package manager now reports the leanback feature, so the device counts as
        // TV firmware.
        packages.setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        protection().onRootDetected()
        assertEquals(listOf("T04"), awaitIncidents("tv-device", 1).single().getAsJsonArray("threat_codes").map { it.asString })
        assertFalse(detector.isCompromised())
        val reporter = AppStart.graph().incidentReporter.get() as IncidentReporter
        // Waiting here makes sure the reporter has recorded the T04 summary before the leanback
        // feature is switched off.
        waitFor("the report handled") { reporter.lastFingerprint == "T04" }

        // Off TV firmware the same code blocks; the summary is unchanged, so no second report.
        packages.setSystemFeature(PackageManager.FEATURE_LEANBACK, false)
        protection().onRootDetected()
        // Runs the posted handling of the second root report before isCompromised is read.
        idleMain()
        assertTrue(detector.isCompromised())
        protection().onEmulatorDetected()
        // The emulator threat changes the summary, so it produces the second report, with T04
        // first and T02 after it.
        assertEquals(listOf("T04", "T02"), awaitIncidents("tv-device", 2).last().getAsJsonArray("threat_codes").map { it.asString })
        assertEquals(2, incidents("tv-device").size)
    }
}
