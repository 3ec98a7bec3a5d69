package app.core

import android.app.Activity
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.AppStart
import testsupport.clickText
import testsupport.clickableBounds
import testsupport.screenTexts
import testsupport.typeText
import testsupport.waitForScreen

/**
 * Settings job (routes settings): the rail's settings entry opens the settings screen; a row opens its page beside the
 * rows (SettingsTabContent). The start-tab picker stores the chosen tab (SettingAdapter 16), which shows on the row and
 * in a new start's settings state; the channels mode page stores its mode (SettingAdapter 14), which the settings'
 * collector brings back to the row; the subscription page's payment action starts a payment session through the graph's
 * payment controller (DismissActionLambda 1), which the server creates and keeps unpaid; Back (DeferredAction 6) closes it.
 * The settings' view model fetches the subscription's support contact (ReceiverStateCollector).
 * The family and privacy pages open once the family PIN is given (SettingsRouter.navigate: refreshConsent changes the
 * default PIN first, PrivacyConsentJob checks a custom one); the family switch (DeferredAction 7) asks for the PIN
 * (DeferredAction 3, SettingsSyncJob) before it stores the mode.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsRouteTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }

        private fun requests(endpoint: String) =
            AppStart.server.received("request").filter { it["path"].asString.endsWith(endpoint) }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @After fun forgetTheSettings() = runBlocking {
        app.navDataStore.edit { it.clear() }
        ChannelsPlayMode.dataStore(app).edit { it.remove(MediaUtils.channelsPlayModeKey); it.remove(MediaUtils.videoDecoderModeKey) }
        PinStores.store(app).edit { it.clear() }
        Unit
    }

    /** MainActivity on the settings screen (rail -> Settings), with a session. */
    private fun openSettings(): Activity {
        AppStart.seedSession()
        val main = AppStart.startMain()
        waitForScreen("the rail's settings entry") { "Settings" in screenTexts(main) }
        clickText(main, "Settings")
        waitForScreen("the settings rows") { "Start tab" in screenTexts(main) }
        return main
    }

    /** The value a settings row shows under its title. */
    private fun rowValue(main: Activity, title: String) = screenTexts(main).let { it.getOrNull(it.indexOf(title) + 1) }

    @Test
    fun theStartTabPickerStoresTheChosenTabForTheNextStart() {
        val main = openSettings()
        waitForScreen("the start tab row") { rowValue(main, "Start tab") == "Live TV" }
        clickText(main, "Start tab")
        // The page (titled as its row) lists the start tabs after the rows (the rail shows the same titles first).
        waitForScreen("the start tab page") { screenTexts(main).count { it == "Start tab" } == 2 }
        clickText(main, "Movies", last = true)
        waitForScreen("the chosen start tab on the row") { rowValue(main, "Start tab") == "Movies" }
        assertEquals(NavItemType.MOVIES, runBlocking { NavPreferences(app).preferredTab(false) })

        AppStart.startMain()
        val reopened = GraphViewModelFactory.of(app).create(SettingsViewModel::class.java)
        waitForScreen("the stored start tab after a new start") { reopened.uiState.value.defaultStartupTab == NavItemType.MOVIES }
    }

    @Test
    fun theChannelsModePageStoresTheModeAndTheRowShowsIt() {
        val main = openSettings()
        waitForScreen("the channels mode row") { rowValue(main, "Channel playback") == "Standard" }
        clickText(main, "Channel playback")
        waitForScreen("the channels mode page") { "Hybrid" in screenTexts(main) }
        clickText(main, "Hybrid")
        waitForScreen("the stored mode on the row") { rowValue(main, "Channel playback") == "Hybrid" }
        val stored = runBlocking { ChannelsPlayMode.dataStore(app).data.first()[MediaUtils.channelsPlayModeKey] }
        assertEquals(CategoryOrder.HYBRID.name, stored)
    }

    @Test
    fun theNotificationsRowIsSpacedFromTheChannelsRowAsRowsOfOtherGroups() {
        val main = openSettings()
        waitForScreen("the notifications row") { "Notifications" in screenTexts(main) }
        fun gap(above: String, below: String) = clickableBounds(main, below).top - clickableBounds(main, above).bottom
        assertEquals(gap("Video quality", "Subtitles"), gap("Notifications", "Channel playback"), 0.5f)
    }

    @Test
    fun theDecoderPageStoresTheModeByName() {
        val main = openSettings()
        waitForScreen("the playback performance row") { "Playback performance" in screenTexts(main) }
        clickText(main, "Playback performance")
        waitForScreen("the decoder page") { "Software decoder" in screenTexts(main) }
        clickText(main, "Software decoder")
        waitForScreen("the stored decoder mode") {
            runBlocking { ChannelsPlayMode.dataStore(app).data.first()[MediaUtils.videoDecoderModeKey] } == VideoDecoderMode.SOFTWARE.name
        }
    }

    @Test
    fun theSubscriptionPagePaysThroughANewPaymentSessionThatStaysUnpaid() {
        AppStart.deviceWithAnId()
        val main = openSettings()
        val token = runBlocking { (AppStart.graph().sessionManager.get() as SessionManager2).sessionTokenFlow.first() }
        val sessionsBefore = requests("tv-payment/session").size
        // The settings' view model asks the server for the support contact (ReceiverStateCollector.prefetchPaymentSupport).
        waitForScreen("the support contact's request") { requests("tv-payment/support").isNotEmpty() }
        clickText(main, "Subscription")
        waitForScreen("the subscription page") { "Subscribe now" in screenTexts(main) }
        clickText(main, "Subscribe now")
        // The payment page: the server's session (its payment link and time left), then its status, not paid.
        waitForScreen("the payment session's link") { screenTexts(main).any { "/pay/" in it } }
        assertEquals(sessionsBefore + 1, requests("tv-payment/session").size)
        waitForScreen("the payment status") { "Not paid" in screenTexts(main) }
        assertTrue(requests("tv-payment/redeem").isEmpty())
        val controller = AppStart.graph().provider123.get() as TvPaymentController
        assertFalse(controller.state.value.success)
        assertEquals(token, runBlocking { (AppStart.graph().sessionManager.get() as SessionManager2).sessionTokenFlow.first() })

        // Back (the screen's back handler): the payment page closes its session and returns to the subscription page;
        // from there to the overview, and from the overview out of the settings screen.
        val back = (main as androidx.activity.ComponentActivity).onBackPressedDispatcher
        back.onBackPressed()
        waitForScreen("the subscription page again") { "Subscribe now" in screenTexts(main) }
        assertEquals(null, controller.state.value.qrUrl)
        back.onBackPressed()
        waitForScreen("the overview") { "Subscribe now" !in screenTexts(main) && "Start tab" in screenTexts(main) }
        back.onBackPressed()
        waitForScreen("the screen before the settings") { "Start tab" !in screenTexts(main) }
    }

    @Test
    fun theFamilyPageOpensWithTheFamilyPinAndItsSwitchAsksForIt() {
        val main = openSettings()
        val pins = AppStart.graph().continuationOwner.get() as PinManager
        waitForScreen("the family row") { rowValue(main, "Family mode") == "On" }
        // Locked with the default PIN: it must be changed first (current, new, again), then the family page opens.
        clickText(main, "Family mode")
        waitForScreen("the PIN change step") { "New PIN" in screenTexts(main) }
        typeText(main, "Current PIN", "1234")
        typeText(main, "New PIN", "5678")
        typeText(main, "Repeat the new PIN", "5678")
        clickText(main, "Submit")
        waitForScreen("the family page") { screenTexts(main).count { it == "Family mode" } == 2 }
        assertTrue(runBlocking { pins.pinStore.first() })

        // The switch asks for the custom PIN: a wrong one is refused, the right one turns family mode off.
        clickText(main, "On", last = true)
        waitForScreen("the switch's PIN dialog") { "Enter PIN" in screenTexts(main) }
        typeText(main, "Enter PIN", "0000")
        clickText(main, "Submit")
        waitForScreen("the refusal") { "wrong_pin" in screenTexts(main) }
        assertTrue(runBlocking { pins.familyMode.first() })
        typeText(main, "Enter PIN", "5678")
        clickText(main, "Submit")
        waitForScreen("family mode off on the row") { rowValue(main, "Family mode") == "Off" }
        assertFalse(runBlocking { pins.familyMode.first() })

        // Back locks the pages again: the privacy page asks for the custom PIN.
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        waitForScreen("the overview") { screenTexts(main).count { it == "Family mode" } == 1 }
        clickText(main, "Privacy")
        waitForScreen("the unlock step") { "Enter your PIN to continue." in screenTexts(main) }
        typeText(main, "Enter PIN", "5678")
        clickText(main, "Submit")
        waitForScreen("the privacy page") { screenTexts(main).count { it == "Custom PIN set" } == 2 }
    }
}
