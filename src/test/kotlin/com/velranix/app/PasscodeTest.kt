package com.velranix.app

import androidx.datastore.preferences.core.edit
import app.core.HolderProvider
import app.core.SessionManager2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.AppStart
import testsupport.clickText
import testsupport.screenTexts
import testsupport.waitForScreen

/**
 * Passcode and activation job (route passcode?purpose=activate): a new user past onboarding types a passcode on the
 * screen's keypad and presses Enter; the server refuses it (api passcode/verify) and the screen shows its message,
 * with no session stored.
 */
@RunWith(RobolectricTestRunner::class)
class PasscodeTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @Test
    fun aWrongPasscodeIsRefusedWithTheServersMessage() {
        // A new user: no session or onboarding flag left in the app's data stores (they outlive a test in this JVM).
        runBlocking {
            (AppStart.graph().sessionManager.get() as SessionManager2).clearSession()
            HolderProvider.get(RuntimeEnvironment.getApplication()).edit { it.clear() }
        }
        AppStart.deviceWithAnId()
        val activity = AppStart.startMain()
        waitForScreen("the onboarding route") { "Continue" in screenTexts(activity) }
        clickText(activity, "Continue")
        waitForScreen("the passcode route") { "Enter your passcode" in screenTexts(activity) }
        val before = AppStart.server.received("passcode").size
        waitForScreen("the keypad") { "A" in screenTexts(activity) }
        var typed = ""
        for (key in listOf("A", "B", "1", "2", "3", "4")) {
            clickText(activity, key)
            typed += key
            // The keypad's handlers take the code as last drawn: each key waits for the field to show what was typed.
            waitForScreen("the code $typed") { screenTexts(activity).count { it == typed } == (if (typed.length == 1) 2 else 1) }
        }
        clickText(activity, "Enter")
        waitForScreen("the refusal") { "Wrong passcode" in screenTexts(activity) }
        val sent = AppStart.server.received("passcode")
        assertEquals(before + 1, sent.size)
        assertEquals("AB1234", sent.last().get("passcode").asString)
        assertNull(runBlocking { (AppStart.graph().sessionManager.get() as SessionManager2).sessionTokenFlow.first() })
    }
}
