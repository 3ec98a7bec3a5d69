package com.velranix.app

import app.core.SessionManager2
import app.core.SplashRouting
import com.zallador.talsec_security.security.api.ThreatListener
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.AppStart
import testsupport.screenTexts
import testsupport.waitForScreen

/**
 * Splash and gatekeeping job: when the server's wrong-device config (api app/wrong-device-config) blocks phones, the
 * splash sends this (non-TV) device to the wrong_device route, which shows the config's alert and links, even with a
 * session; an enabled config that lacks a link doesn't block, and the splash goes on as usual. A threat the protection
 * reports while the app runs sends it to the env_blocked route (EnvBlockedEmitter, from MainNavigation's effect).
 */
@RunWith(RobolectricTestRunner::class)
class SplashGateTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @After fun restoreConfig() = AppStart.server.setConfigForTest("wrong_device_config", null)

    @Test
    fun aBlockingWrongDeviceConfigStopsThePhoneAtTheSplash() {
        AppStart.seedSession()
        val sessions = AppStart.graph().sessionManager.get() as SessionManager2
        AppStart.server.setConfigForTest("wrong_device_config", """{"is_enabled": true, "mobile_app_download_url": "{base}/files/mobile.apk"}""")
        assertEquals(SplashRouting.MAIN, runBlocking { SplashRouting.nextRoute(RuntimeEnvironment.getApplication(), sessions) })

        AppStart.server.setConfigForTest("wrong_device_config", """{"is_enabled": true, "alert_title": "Use the TV app",
            "alert_message": "This app runs on TVs.", "mobile_app_download_url": "{base}/files/mobile.apk",
            "tv_install_guide_url": "{base}/guide"}""")
        val activity = AppStart.startMain()
        waitForScreen("the wrong-device route") { "Use the TV app" in screenTexts(activity) }
        assertTrue(screenTexts(activity).any { it.startsWith("This app runs on TVs.") && "/files/mobile.apk" in it })
    }

    @Test
    fun aThreatReportedWhileRunningBlocksTheApp() {
        AppStart.seedSession()
        val activity = AppStart.startMain()
        waitForScreen("the main screen") { "Live TV" in screenTexts(activity) }
        // The protection SDK reports a hook through the listener the application registered at its start.
        ThreatListener.g.last().threatDetected.onHookDetected()
        waitForScreen("the env_blocked route") { "This device is not supported" in screenTexts(activity) }
    }
}
