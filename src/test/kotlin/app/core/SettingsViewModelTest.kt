package app.core

import app.core.NavItemType.LIVE_TV
import app.core.NavItemType.MOVIES
import app.core.NavItemType.MY_STUFF
import app.core.NavItemType.RADIO
import app.core.NavItemType.RECENT
import app.core.NavItemType.SEARCH
import app.core.NavItemType.STREAMFREE
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.AppStart
import testsupport.waitFor

/**
 * Settings job (route settings): a tab moved with the settings screen's tab actions (TabActionCollector on the
 * view model's NavPreferences) and a tab hidden there are stored in the nav preferences DataStore and show in a new
 * SettingsViewModel from the app's view-model factory; SEARCH stays last (no tab passes it, it never moves).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    // The nav preferences outlive a test in this JVM: the order and hidden tab set here go with the test.
    @After fun forgetTheTabs() = runBlocking { RuntimeEnvironment.getApplication().navDataStore.edit { it.clear() }; Unit }

    @Test
    fun reorderedAndHiddenTabsShowInANewSettingsViewModel() {
        AppStart.seedSession()
        val context = RuntimeEnvironment.getApplication()
        val models = GraphViewModelFactory.of(context)
        val settings = models.create(SettingsViewModel::class.java)
        waitFor("the default tab order") { settings.tabOrder.value == NavItemRegistry.defaultItems }

        runBlocking {
            TabActionCollector(1, settings, RADIO)()       // RADIO one place up, before MOVIES
            TabActionCollector(0, settings, STREAMFREE)()  // would pass SEARCH: refused
            TabActionCollector(1, settings, SEARCH)()      // SEARCH never moves
        }
        settings.setTabHidden(MOVIES, true)
        waitFor("MOVIES hidden") { settings.hiddenTabs.value == setOf(MOVIES) }

        val expected = listOf(LIVE_TV, RADIO, MOVIES, RECENT, MY_STUFF, STREAMFREE, SEARCH)
        assertEquals(expected.joinToString(",") { it.name },
            runBlocking { context.navDataStore.data.first()[NavPreferences.NAV_ORDER_KEY] })

        val reopened = models.create(SettingsViewModel::class.java)
        waitFor("the stored tab order") { reopened.tabOrder.value != NavItemRegistry.defaultItems }
        assertEquals(expected, reopened.tabOrder.value)
        waitFor("the stored hidden tabs") { reopened.hiddenTabs.value.isNotEmpty() }
        assertEquals(setOf(MOVIES), reopened.hiddenTabs.value)
    }
}
