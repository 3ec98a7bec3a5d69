package app.core

import android.view.KeyEvent
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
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
import testsupport.focusedTexts
import testsupport.leaveTouchMode
import testsupport.screenTexts
import testsupport.waitForScreen

/**
 * Onboarding job (route onboarding): the splash sends a new user to onboarding; a completion flag kept only in the
 * hints data store (onboarding_language_done, as an earlier version wrote it) counts as done, so the splash goes on
 * to the passcode, and the flag is mirrored into the local preferences a new store instance reads first.
 */
@RunWith(RobolectricTestRunner::class)
class UiHintsStoreTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    // The hints data store outlives a test in this JVM: the flag written here goes with the test.
    @After fun forgetTheFlag() = runBlocking { HolderProvider.get(RuntimeEnvironment.getApplication()).edit { it.clear() }; Unit }

    @Test
    fun aFlagInTheDataStoreCountsAsCompletedOnboarding() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val sessions = AppStart.graph().sessionManager.get() as SessionManager2
        forgetTheFlag()
        assertEquals(SplashRouting.ONBOARDING, SplashRouting.nextRoute(context, sessions))

        HolderProvider.get(context).edit { it[booleanPreferencesKey("onboarding_language_done")] = true }
        assertEquals(SplashRouting.PASSCODE, SplashRouting.nextRoute(context, sessions))
        assertTrue(context.getSharedPreferences("orizon_ui_hints_sync", 0).getBoolean("onboarding_completed", false))
    }

    @Test
    fun onATvTheCentreKeyOnContinueLeavesOnboarding() {
        runBlocking { (AppStart.graph().sessionManager.get() as SessionManager2).clearSession(); forgetTheFlag() }
        AppStart.deviceWithAnId()
        val activity = AppStart.startMain()
        leaveTouchMode(activity)
        waitForScreen("Continue focused") { "Continue" in focusedTexts(activity) }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        waitForScreen("the passcode route") { "Enter your passcode" in screenTexts(activity) }
    }
}
