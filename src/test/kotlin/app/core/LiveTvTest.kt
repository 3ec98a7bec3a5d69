package app.core

import android.app.Activity
import android.app.Notification
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.content.Intent
import android.os.Looper
import com.velranix.app.OrizonTvApplication
import com.velranix.app.service.LivePlaybackService
import com.velranix.app.core.cache.ChannelCacheDao
import com.velranix.app.core.cache.FavouriteChannelDao
import com.velranix.app.core.cache.FavouriteChannelEntity
import com.velranix.app.data.dto.ChannelDto
import kotlinx.coroutines.flow.first
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import testsupport.AppStart
import testsupport.clickText
import testsupport.leaveTouchMode
import testsupport.focusedTexts
import testsupport.screenTexts
import testsupport.waitFor
import testsupport.waitForScreen

/**
 * Live TV (job 8) on the app's own start: the graph's ChannelsViewModel (the app's view-model factory) lists the
 * server's categories and channels, and a channel made favourite is still one for the next view model; the channel
 * repository's cache rules, the start's favourite sync (ChannelLoadTask kind 24) and the channel sources.
 */
@RunWith(RobolectricTestRunner::class)
class LiveTvTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    private fun channelsViewModel() =
        GraphViewModelFactory.of(RuntimeEnvironment.getApplication()).create(ChannelsViewModel::class.java)

    @Test
    fun listsCategoriesAndChannelsAndKeepsAFavourite() {
        AppStart.seedSession()
        val viewModel = channelsViewModel()
        val state = viewModel.stateFlow
        waitFor("the categories and the first one's channels") {
            state.value.categories.size == 4 && state.value.categories[0].loaded && !state.value.isLoading
        }
        assertEquals(listOf("News", "Sports", "Movies", "Kids"), state.value.categories.map { it.name })
        val news = state.value.categories[0].channels
        assertEquals(listOf("Orbit News 24", "World Report"), news.map { it.title })
        viewModel.selectCategory(3)
        viewModel.loadCategoryChannels(3)
        waitFor("Kids' channels") { state.value.categories[3].loaded && !state.value.categories[3].loading }
        assertEquals(listOf("Cinema Classics", "Little Stars"), state.value.categories[3].channels.map { it.title })

        // A channel plays: the player route's view model plays its first source on the app's player.
        val player = GraphViewModelFactory.of(RuntimeEnvironment.getApplication()).create(PlayerViewModel::class.java)
        player.setContent(news[1].id.toString(), "live")
        waitFor("World Report's stream") { !player.uiState.value.isLoading }
        assertEquals(null, player.uiState.value.error)
        assertTrue(player.playerManager.request!!.url.endsWith("/hls/index.m3u8"))
        assertTrue(player.playerManager.isLocal)
        player.stop()

        viewModel.toggleFavourite(news[1])
        waitFor("World Report marked") { 102 in state.value.favouriteIds }
        // A view model built again (as after a restart) reads the favourite from the app's database.
        val again = channelsViewModel().stateFlow
        waitFor("the favourite in the new view model") { again.value.favouriteChannels.isNotEmpty() }
        assertEquals(listOf("World Report"), again.value.favouriteChannels.map { (it as ChannelDto).title })
        assertEquals(setOf(102), again.value.favouriteIds)
    }

    @Test
    fun favouritesAreSyncedAtStartAndRefreshKeepsCachedRows() = runBlocking {
        AppStart.seedSession()
        val graph = AppStart.graph()
        val repository = graph.channelRepository.get() as ChannelRepository
        val channels = graph.channelCacheDao.get() as ChannelCacheDao
        val favourites = graph.favouriteChannelDao.get() as FavouriteChannelDao
        // A favourite whose channel is not cached yet: the start's channel load fetches its category into the cache.
        favourites.insert(FavouriteChannelEntity(301, "Cinema Classics", null, "Movies"))
        assertTrue((channels.getByIds(listOf(301)) as List<*>).isEmpty())
        ChannelLoadTask(RuntimeEnvironment.getApplication() as OrizonTvApplication, null, 24).invoke(this)
        assertEquals(listOf("Cinema Classics"), (channels.getByIds(listOf(301)) as List<*>).map { (it as com.velranix.app.core.cache.ChannelCacheEntity).title })

        // The cache refresh replaces the categories and adds missing channels, but leaves cached rows as they are.
        repository.refreshCachedList()
        val cached = (channels.getAll() as List<*>).map { it as com.velranix.app.core.cache.ChannelCacheEntity }
        assertTrue(cached.map { it.title }.containsAll(listOf("Orbit News 24", "World Report", "Stadium Sports One", "Cinema Classics")))
        assertEquals(3, cached.single { it.id == 301 }.categoryId)
        repository.refreshCachedList()
        assertEquals(cached.map { it.id to it.sortIndex }, (channels.getAll() as List<*>).map {
            (it as com.velranix.app.core.cache.ChannelCacheEntity).let { e -> e.id to e.sortIndex }
        })
        // Marking a favourite twice unmarks it.
        val channel = ChannelDto(id = 301, logo = null, category_id = 3, category_name = "Movies", category_ids = null, category_names = null,
            event_id = null, has_source = true)
        repository.toggleFavourite(channel)
        assertEquals(false, favourites.isFavourite(301).first())
    }

    @Test
    fun channelSourcesComeFromTheServerAndAChannelWithoutOneDoesNotPlay() {
        AppStart.seedSession()
        val sources = AppStart.graph().seriesEpisodeSource.get() as SeriesEpisodeSource
        runBlocking {
            assertEquals(listOf("HD", "SD"), sources.loadChannelStream(101).getOrThrow().map { it.title })
            assertTrue(sources.loadChannelStream(999).isFailure)
            assertEquals("Invalid channel id", sources.loadChannelStream(0).exceptionOrNull()?.message)
        }
        val player = GraphViewModelFactory.of(RuntimeEnvironment.getApplication()).create(PlayerViewModel::class.java)
        player.setContent("401", "live")
        waitFor("Little Stars' answer") { !player.uiState.value.isLoading }
        assertEquals("This channel has no stream right now.", player.uiState.value.error)
        assertEquals(null, player.playerManager.request)
        player.setContent("999", "live")
        waitFor("an unknown channel's answer") { !player.uiState.value.isLoading }
        assertTrue(player.uiState.value.error!!.isNotBlank())
        assertEquals(false, player.needsPasscode.value)
    }

    @Test
    fun anAudioOnlyChannelPlaysInTheLiveServiceUntilStopped() {
        AppStart.seedSession()
        val app = RuntimeEnvironment.getApplication()
        val controller = AppStart.graph().livePlaybackController.get() as LivePlaybackController
        // The start's own posted work runs first (it stops any background player left from before).
        shadowOf(Looper.getMainLooper()).idle()
        controller.start(StreamState("101", "channel", "Orbit News 24", StreamMode.AUDIO_ONLY))
        val started = shadowOf(app).nextStartedService
        assertEquals(LivePlaybackService::class.java.name, started.component?.className)
        val service = Robolectric.buildService(LivePlaybackService::class.java, started).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Orbit News 24", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("101", notification.contentIntent.let { shadowOf(it).savedIntent.getStringExtra("orizon_open_player_id") })
        // TOGGLE refreshes the session (its notification is sent again); STOP ends the session and the service; a
        // video session doesn't start the service at all.
        service.onStartCommand(Intent(started).setAction("com.velranix.app.live.TOGGLE"), 0, 2)
        assertEquals(LivePlaybackService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
        service.onStartCommand(Intent(started).setAction("com.velranix.app.live.STOP"), 0, 3)
        assertEquals(null, controller.sessionState.value)
        assertTrue(shadowOf(service).isStoppedBySelf)
        controller.start(StreamState("102", "channel", "World Report", StreamMode.VIDEO))
        assertEquals(null, shadowOf(app).nextStartedService)
        controller.stopAll()
    }

    @Test
    fun aLongPressMakesAChannelAFavouriteThatStaysAfterARestart() {
        AppStart.seedSession()
        val first = AppStart.startMain()
        waitForScreen("the live TV channels") { "World Report" in screenTexts(first) }
        longClickText(first, "World Report")
        waitForScreen("World Report marked") { "★ World Report" in screenTexts(first) }
        first.finish()
        val again = AppStart.startMain()
        waitForScreen("World Report still marked") { "★ World Report" in screenTexts(again) }
        assertTrue("Orbit News 24" in screenTexts(again))
    }

    @Test
    fun backFromThePlayerFocusesThePlayedChannelAgain() {
        // The play gate lets a session with its passcode stored through (PlaybackGate).
        val token = AppStart.seedSession()
        runBlocking { (AppStart.graph().sessionManager.get() as SessionManager2).saveSession(token, "4321", "2099-01-01T00:00:00Z", false) }
        val main = AppStart.startMain()
        fun shows(title: String) = screenTexts(main).any { it.endsWith(title) }
        waitForScreen("the live TV channels") { shows("World Report") }
        leaveTouchMode(main)
        // The channel opens player/{id}/live through the play gate; the screen keeps the way back (markPendingPlayerRestore).
        clickText(main, screenTexts(main).first { it.endsWith("World Report") })
        waitForScreen("the player") { !shows("Orbit News 24") }
        // The player's keys go through the first commit's KeyEventHandler3: Back with no overlay open leaves the player.
        pressKey(main, KeyEvent.KEYCODE_BACK)
        // Back on live TV, the first commit's PlayerRestoreJob consumes the restore and the channel grid's restore
        // (restoreSidebarChannel) focuses the played channel again.
        waitForScreen("World Report focused again") { focusedTexts(main).any { it.endsWith("World Report") } }
        val channels = GraphViewModelFactory.of(RuntimeEnvironment.getApplication()).create(ChannelsViewModel::class.java)
        assertEquals(null, channels.stateFlow.value.pendingPlayerRestore)
        main.finish()
    }

    @Test
    fun thePlayersChannelKeySwitchesChannelAndItsSettingsKeyOpensTheDecoderChoice() {
        val token = AppStart.seedSession()
        runBlocking { (AppStart.graph().sessionManager.get() as SessionManager2).saveSession(token, "4321", "2099-01-01T00:00:00Z", false) }
        val main = AppStart.startMain()
        fun shows(title: String) = screenTexts(main).any { it.endsWith(title) }
        waitForScreen("the live TV channels") { shows("World Report") }
        leaveTouchMode(main)
        clickText(main, screenTexts(main).first { it.endsWith("World Report") })
        waitForScreen("the player") { !shows("Orbit News 24") }
        // The route's content is set by the first commit's StoreWriteCoroutine: the channel's stream plays on the app's player.
        val manager = AppStart.graph().playerManager.get() as PlayerManager
        waitFor("World Report's stream") { manager.request?.url?.endsWith("/hls/index.m3u8") == true }
        waitFor("World Report's source") { manager.sourceDto?.id == 3 }
        // The player loads its categories (the first commit's CategoryLoader2, then the first group's channels); Channel Down steps
        // to the previous channel of the played one's category through the first commit's ChannelSwitchJob: Orbit News 24 plays.
        var tries = 0
        waitForScreen("Orbit News 24's stream after Channel Down") {
            // The key goes in without idling the looper here (the player's spinner animates while a switch loads).
            if (manager.sourceDto?.id == 3 && tries++ % 20 == 0) {
                main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CHANNEL_DOWN))
                main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_CHANNEL_DOWN))
            }
            manager.sourceDto?.id == 1
        }
        // KeyEventHandler3 opens the player's settings on the Settings key: the first commit's decoder list (TrackSelectionContent's
        // decoder placement), the player's mode marked and focused. A pick runs ScopedLambda kind 0 (StreamfreeCoroutine case 11): the
        // mode is stored where the player reads it, and the stream plays again on a player built with it; Back closes the overlay.
        pressKey(main, KeyEvent.KEYCODE_SETTINGS)
        waitForScreen("the player's decoder choice") { focusedTexts(main).any { it.startsWith("Auto") } && "Software" in screenTexts(main) }
        val before = manager.localPlayer
        clickText(main, "Software")
        // (Waited on with the clock moving: the new player's spinner animates while it loads.)
        waitForScreen("the new decoder mode") { manager.stateFlowX.value.rendererMode == VideoDecoderMode.SOFTWARE }
        val store = ChannelsPlayMode.dataStore(RuntimeEnvironment.getApplication())
        assertEquals("SOFTWARE", runBlocking { store.data.first()[MediaUtils.videoDecoderModeKey] })
        assertTrue("a player built anew", manager.localPlayer !== before)
        waitForScreen("Orbit News 24 on the new player") { manager.localPlayer.currentMediaItem != null && manager.sourceDto?.id == 1 }
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        waitForScreen("the overlay closed") { "Software" !in screenTexts(main) }
        runBlocking { store.edit { it.remove(MediaUtils.videoDecoderModeKey) } }
        main.finish()
    }

    @Test
    fun thePlayersMenuKeyOpensTheChannelPanelWhosePickSwitchesChannel() {
        val token = AppStart.seedSession()
        runBlocking { (AppStart.graph().sessionManager.get() as SessionManager2).saveSession(token, "4321", "2099-01-01T00:00:00Z", false) }
        val main = AppStart.startMain()
        fun shows(title: String) = screenTexts(main).any { it.endsWith(title) }
        waitForScreen("the live TV channels") { shows("World Report") }
        leaveTouchMode(main)
        clickText(main, screenTexts(main).first { it.endsWith("World Report") })
        waitForScreen("the player") { !shows("Orbit News 24") }
        val manager = AppStart.graph().playerManager.get() as PlayerManager
        waitFor("World Report's source") { manager.sourceDto?.id == 3 }
        // KeyEventHandler3 opens the menu on the Menu key; the screen then shows the first commit's ChannelListContent: the player's
        // categories and the selected one's channels, the played one marked.
        pressKey(main, KeyEvent.KEYCODE_MENU)
        waitForScreen("the channel panel") { "▶ World Report" in screenTexts(main) && "Orbit News 24" in screenTexts(main) }
        waitForScreen("the panel's list focused") { focusedTexts(main).any { it.endsWith("Orbit News 24") } }
        // Another category shows its channels; a channel's pick plays it and closes the panel.
        clickText(main, "Sports")
        waitForScreen("Sports' channels") { "Stadium Sports Two" in screenTexts(main) }
        clickText(main, "Stadium Sports Two")
        waitFor("Stadium Sports Two's source") { manager.sourceDto?.id == 5 }
        waitForScreen("the panel closed") { "Sports" !in screenTexts(main) }
        main.finish()
    }
}

/** Presses and releases [keyCode] on the activity's window (the focused Compose node hears it first). */
private fun pressKey(activity: Activity, keyCode: Int) {
    activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
    activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Long-presses the node that shows [text] (or the nearest one above it that takes a long click). */
private fun longClickText(activity: Activity, text: String) {
    val all = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
    fun find(view: View) {
        if (view is RootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
    }
    find(activity.window.decorView)
    var node: SemanticsNode? = all.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    while (node != null && node.config.getOrNull(SemanticsActions.OnLongClick) == null) node = node.parent
    checkNotNull(node) { "nothing long-clickable shows $text" }.config[SemanticsActions.OnLongClick].action!!.invoke()
}
