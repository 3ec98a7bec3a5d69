package app.core

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.AppStart
import testsupport.waitFor

/**
 * Settings and profile job: the family-mode PIN of the app's graph (binding 29). The default PIN opens what allows it
 * but not what needs a custom PIN; a custom PIN shows in the profile route's view model (ProfileViewModel from the
 * app's view-model factory) and guards the tab locks; five wrong entries lock out even the right PIN.
 */
@RunWith(RobolectricTestRunner::class)
class PinManagerTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    // The PIN data store outlives a test in this JVM: the custom PIN, tab lock and lockout go with the test.
    @After fun forgetThePin() = runBlocking { PinStores.store(RuntimeEnvironment.getApplication()).edit { it.clear() }; Unit }

    @Test
    fun defaultPinThenCustomPinGuardsTheSettingsAndShowsInTheProfile() = runBlocking {
        val pins = AppStart.graph().continuationOwner.get() as PinManager
        val profile = GraphViewModelFactory.of(RuntimeEnvironment.getApplication()).create(ProfileViewModel::class.java)
        assertNull(pins.verifyPin("9999", allowDefault = true))
        assertEquals("need_custom_password", pins.verifyPin("1234", allowDefault = false))
        assertFalse(profile.activeProfile.value.customPin)

        assertEquals("too_short", pins.changePin("1234", "12"))
        assertNull(pins.changePin("1234", "5678"))
        waitFor("the custom PIN in the profile") { profile.activeProfile.value.customPin }
        assertNull(pins.verifyPin("5678", allowDefault = false))
        assertEquals("wrong_pin", pins.verifyPin("1234", allowDefault = false))
        assertNull(pins.setTabLocked(NavItemType.LIVE_TV, true, "5678"))
        assertEquals(setOf(NavItemType.LIVE_TV), pins.tabLockStore.first())

        val answers = (1..5).map { pins.verifyPin("0000", allowDefault = false) }
        assertEquals(listOf("wrong_pin", "wrong_pin", "wrong_pin", "wrong_pin", "locked_out"), answers)
        assertEquals("locked_out", pins.verifyPin("5678", allowDefault = false))
    }
}
