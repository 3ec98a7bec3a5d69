package com.velranix.app

import app.core.AppComponent
import app.core.SessionManager2
import app.core.UiHintsStore
import com.velranix.app.core.runtime.Url
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import com.velranix.app.presentation.MainActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import testsupport.AndroidKeyStoreStandIn
import testsupport.clickText
import testsupport.screenTexts
import testsupport.waitForScreen

/**
 * The start (jobs 4 and 5): OrizonTvApplication builds its graph against the stand-in server and MainActivity draws the
 * main screen; the splash sends a new user to onboarding, and Continue goes on to the passcode screen (no session);
 * a user with an active session goes straight to the main screen (jobs 4-6).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass @JvmStatic fun startServer() {
            server = StandInServer.start(0)
            AndroidKeyStoreStandIn.install()
            System.setProperty("orizon.base_url", server.apiBaseUrl())
            System.setProperty("orizon.country_base", server.baseUrl())
            Url.cachedBaseUrl = null
        }

        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Test
    fun aNewUserGoesFromSplashThroughOnboardingToThePasscode() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitForScreen("the onboarding route") { "Continue" in screenTexts(activity) }
        clickText(activity, "Continue")
        waitForScreen("the passcode route") { "Enter your passcode" in screenTexts(activity) }
    }

    @Test
    fun aUserWithASessionStartsOnTheMainScreen() {
        val graph = (RuntimeEnvironment.getApplication() as OrizonTvApplication).generatedComponent() as AppComponent
        val sessions = graph.sessionManager.get() as SessionManager2
        val token = server.grantSessionForTest("test-device")
        runBlocking {
            (graph.provider111.get() as UiHintsStore).markOnboardingDone()
            sessions.setDeviceId("test-device")
            sessions.saveSession(token, "", "2099-01-01T00:00:00Z", false)
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitForScreen("the main screen's tab rail") { "Live TV" in screenTexts(activity) }
    }
}
