package app.core

import androidx.datastore.preferences.core.edit
import com.velranix.app.core.cache.ContinueWatchingEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.AppStart
import testsupport.screenTexts
import testsupport.waitForScreen

/**
 * Start tab job: the start tab chosen on the settings screen (its setter, BoundFunctionAdapter 26) is where the main
 * screen opens after the splash (HomeViewModel's StartRouteJob, the splash's start route); a start tab the rail
 * doesn't show gives way to the first shown tab of the order.
 */
@RunWith(RobolectricTestRunner::class)
class StartTabTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val models get() = GraphViewModelFactory.of(app)

    private fun chooseStartTab(tab: NavItemType, hidden: Set<NavItemType> = emptySet()) {
        runBlocking { TabSettings.saveHidden(app, hidden) }
        BoundFunctionAdapter(models.create(SettingsViewModel::class.java), 26).invoke(tab)
        waitForScreen("the stored start tab") { runBlocking { NavPreferences(app).preferredTab(false) } == tab }
    }

    // The nav store lasts for the JVM: back to no start tab and no hidden tabs.
    @After fun forgetTheStartTab() = runBlocking {
        app.navDataStore.edit { it.remove(NavPreferences.STARTUP_TAB_KEY); it.remove(TabSettings.hiddenTabsKey) }; Unit
    }

    @Test
    fun aSessionWithMoviesAsStartTabLandsOnTheMoviesTab() {
        chooseStartTab(NavItemType.MOVIES)
        AppStart.seedSession()
        val main = AppStart.startMain()
        // The movies tab's featured title and first row (see MoviesViewModelTest).
        waitForScreen("the movies tab after the splash") { screenTexts(main).containsAll(listOf("The Silent Harbor", "Trending now")) }
    }

    @Test
    fun aHiddenStartTabGivesWayToTheFirstShownTabOfTheOrder() {
        chooseStartTab(NavItemType.MOVIES, hidden = setOf(NavItemType.LIVE_TV, NavItemType.MOVIES))
        val home = models.create(HomeViewModel::class.java)
        waitForScreen("the resolved start route") { home.startRoute.value != null }
        assertEquals("radio", home.startRoute.value)
    }

    /**
     * StreamFree and Recent are start tabs only while their checks hold (the first commit's TabVisibleContinuation: the
     * server's config shows the StreamFree tab; Recent has something to list).
     */
    @Test
    fun aConditionalStartTabOpensOnlyWhileItsCheckHolds() {
        AppStart.seedSession()
        fun startRoute(): String? {
            val home = models.create(HomeViewModel::class.java)
            waitForScreen("the resolved start route") { home.startRoute.value != null }
            return home.startRoute.value
        }
        chooseStartTab(NavItemType.STREAMFREE)
        assertEquals("streamfree", startRoute())
        chooseStartTab(NavItemType.RECENT)
        assertNotEquals("recent", startRoute())
        runBlocking {
            (AppStart.graph().provider116.get() as ContinueWatchingRepository).dao.upsert(
                ContinueWatchingEntity("m1", "The Silent Harbor", subjectType = 1, lastPositionMs = 1_800_000L, durationMs = 6_120_000L))
        }
        assertEquals("recent", startRoute())
    }

    @Test
    fun hidingTheShownTabMovesTheMainScreenToTheFirstShownTab() {
        AppStart.seedSession()
        val main = AppStart.startMain()
        waitForScreen("live TV") { "World Report" in screenTexts(main) || "★ World Report" in screenTexts(main) }
        // The main screen's tab redirect (the first commit's ChannelFilterCoroutine kind 1) leaves the hidden tab.
        runBlocking { TabSettings.saveHidden(app, setOf(NavItemType.LIVE_TV)) }
        waitForScreen("the movies tab") { screenTexts(main).containsAll(listOf("The Silent Harbor", "Trending now")) }
        main.finish()
    }
}
