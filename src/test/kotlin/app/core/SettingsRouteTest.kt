package app.core

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.After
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
 * Settings job (routes settings): the rail's settings entry opens the settings screen; a start tab chosen there
 * (the screen's setter, BoundFunctionAdapter 26) is stored and shows in the settings' state after a new start.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsRouteTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @After fun forgetTheStartTab() = runBlocking { RuntimeEnvironment.getApplication().navDataStore.edit { it.clear() }; Unit }

    @Test
    fun theRailOpensSettingsAndTheChosenStartTabIsKeptForTheNextStart() {
        AppStart.seedSession()
        val main = AppStart.startMain()
        waitForScreen("the rail's settings entry") { "Settings" in screenTexts(main) }
        clickText(main, "Settings")
        fun startTabRow() = screenTexts(main).let { texts -> texts.getOrNull(texts.indexOf("Menu startup tab") + 1) }
        waitForScreen("the settings screen's start tab") { startTabRow() == "Live TV" }

        // The screen's start tab setter on a settings view model from the app's factory: the stored tab reaches
        // the open screen's state (its own view model collects the same store).
        val models = GraphViewModelFactory.of(RuntimeEnvironment.getApplication())
        BoundFunctionAdapter(models.create(SettingsViewModel::class.java), 26).invoke(NavItemType.MOVIES)
        waitForScreen("the chosen start tab on the screen") { startTabRow() == "Movies" }

        AppStart.startMain()
        val reopened = models.create(SettingsViewModel::class.java)
        waitForScreen("the stored start tab after a new start") { reopened.uiState.value.defaultStartupTab == NavItemType.MOVIES }
    }
}
