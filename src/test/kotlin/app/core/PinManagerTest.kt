package app.core

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Family-mode PIN (settings job): PinManager as graph binding 29 builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinManagerTest {
    private val pins = PinManager(RuntimeEnvironment.getApplication())

    @Test
    fun defaultPinThenCustomPinGuardsTheSettings() = runBlocking {
        // The default PIN opens what allows it, but not what needs a custom PIN.
        assertNull(pins.verifyPin("9999", allowDefault = true))
        assertEquals("need_custom_password", pins.verifyPin("1234", allowDefault = false))
        assertEquals("too_short", pins.changePin("1234", "12"))
        assertNull(pins.changePin("1234", "5678"))
        assertNull(pins.verifyPin("5678", allowDefault = false))
        assertEquals("wrong_pin", pins.verifyPin("1234", allowDefault = false))
        assertNull(pins.setTabLocked(NavItemType.LIVE_TV, true, "5678"))
        assertEquals(setOf(NavItemType.LIVE_TV), pins.tabLockStore.first())
        // Five wrong entries in a row lock out; then even the right PIN is refused.
        val answers = (1..5).map { pins.verifyPin("0000", allowDefault = false) }
        assertEquals(listOf("wrong_pin", "wrong_pin", "wrong_pin", "wrong_pin", "locked_out"), answers)
        assertEquals("locked_out", pins.verifyPin("5678", allowDefault = false))
    }
}
