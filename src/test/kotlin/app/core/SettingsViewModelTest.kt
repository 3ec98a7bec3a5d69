package app.core

import android.app.Application
import app.core.NavItemType.LIVE_TV
import app.core.NavItemType.MOVIES
import app.core.NavItemType.MY_STUFF
import app.core.NavItemType.RADIO
import app.core.NavItemType.RECENT
import app.core.NavItemType.SEARCH
import app.core.NavItemType.STREAMFREE
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer
import testsupport.TestGraph
import testsupport.waitFor

/**
 * Settings job (route settings): a tab moved with the settings screen's tab actions (TabActionCollector on the
 * view model's NavPreferences) and a tab hidden there are stored in the nav preferences DataStore and show in a new
 * SettingsViewModel, built as GraphViewModelFactory builds it; SEARCH stays last (no tab passes it, it never moves).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {
    private val server = StandInServer.start(0)

    @After fun stop() = server.stop()

    @Test
    fun reorderedAndHiddenTabsShowInANewSettingsViewModel() {
        val graph = TestGraph(server)
        graph.seedSession()
        val settings = SettingsViewModel(graph.context)
        waitFor("the default tab order") { settings.tabOrder.value == NavItemRegistry.defaultItems }

        runBlocking {
            TabActionCollector(1, settings, RADIO)()       // RADIO one place up, before MOVIES
            TabActionCollector(0, settings, STREAMFREE)()  // would pass SEARCH: refused
            TabActionCollector(1, settings, SEARCH)()      // SEARCH never moves
        }
        settings.setTabHidden(MOVIES, true)
        waitFor("MOVIES hidden") { settings.hiddenTabs.value == setOf(MOVIES) }

        val expected = listOf(LIVE_TV, RADIO, MOVIES, MY_STUFF, RECENT, STREAMFREE, SEARCH)
        assertEquals(expected.joinToString(",") { it.name },
            runBlocking { graph.context.navDataStore.data.first()[NavPreferences.NAV_ORDER_KEY] })

        val reopened = SettingsViewModel(graph.context)
        waitFor("the stored tab order") { reopened.tabOrder.value != NavItemRegistry.defaultItems }
        assertEquals(expected, reopened.tabOrder.value)
        waitFor("the stored hidden tabs") { reopened.hiddenTabs.value.isNotEmpty() }
        assertEquals(setOf(MOVIES), reopened.hiddenTabs.value)
    }
}
