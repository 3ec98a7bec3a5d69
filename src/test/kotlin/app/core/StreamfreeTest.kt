package app.core

import android.view.KeyEvent
import com.velranix.app.data.dto.StreamfreeCategoryDto
import com.velranix.app.data.dto.StreamfreeNotStartedException
import com.velranix.app.data.dto.StreamfreeStreamDto
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.AppStart
import testsupport.clickText
import testsupport.focusedTexts
import testsupport.leaveTouchMode
import testsupport.screenTexts
import testsupport.waitFor
import testsupport.waitForScreen

/**
 * StreamFree events (job 13) on the app's own start: the graph's StreamfreeCategoriesViewModel lists the server's
 * categories and a category's events, and asking to play one that has not started gives its waiting state (the
 * server's message and start time); one that has started plays. On the live events tab, choosing an event opens its
 * player route through the play gate.
 */
@RunWith(RobolectricTestRunner::class)
class StreamfreeTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @Test
    fun listsEventsAndANotStartedOneWaits() = runBlocking {
        AppStart.seedSession()
        val viewModel = GraphViewModelFactory.of(RuntimeEnvironment.getApplication()).create(StreamfreeCategoriesViewModel::class.java)
        fun state() = viewModel.state.value as CategoriesUiState
        viewModel.loadConfig()
        waitFor("the categories") { state().categories.isNotEmpty() }
        assertEquals(listOf("Football", "Basketball"), state().categories.map { (it as StreamfreeCategoryDto).label })
        viewModel.selectCategory("football")
        waitFor("football's events") { state().streams.isNotEmpty() && !state().isLoading }
        val events = state().streams.map { it as StreamfreeStreamDto }
        assertTrue(events.toString(), events.any { it.streamKey == "harbor-desert" })

        val repository = AppStart.graph().streamfreeRepository.get() as StreamfreeRepository
        val waiting = repository.resolvePlayback("football", "bears-lighthouse", null).exceptionOrNull()
        assertTrue(waiting.toString(), waiting is StreamfreeNotStartedException)
        waiting as StreamfreeNotStartedException
        assertEquals("Event has not started yet.", waiting.message)
        assertTrue(waiting.playData.matchTimestamp!! > System.currentTimeMillis() / 1000)

        val playing = repository.resolvePlayback("football", "harbor-desert", null).getOrThrow()
        assertTrue(playing.m3u8, playing.m3u8.endsWith("/hls/index.m3u8"))
        assertTrue(repository.resolvePlayback("football", "no-such-event", null).exceptionOrNull() !is StreamfreeNotStartedException)
    }

    @Test
    fun aClientResolvedEventPlaysFromItsEmbedPagesTokens() = runBlocking {
        AppStart.seedSession()
        val repository = AppStart.graph().streamfreeRepository.get() as StreamfreeRepository
        // The server leaves this event to the app: the embed page's tokens for the event's quality open its playlist.
        val play = repository.resolvePlayback("basketball", "cranes-runners", null).getOrThrow()
        assertEquals("720p", play.quality)
        assertTrue(play.m3u8, play.m3u8.startsWith(AppStart.server.baseUrl() + "live-cdn/cranes-runners720p/index.m3u8?_t="))
        assertEquals(false, play.clientResolve)
        val playlist = (URL(play.m3u8).openConnection() as HttpURLConnection)
        assertEquals(200, playlist.responseCode)
        assertTrue(playlist.inputStream.bufferedReader().readText().startsWith("#EXTM3U"))
        // Without a page to read the tokens from, the event can't be resolved.
        val embed = (AppStart.graph().embedFetcher.get() as EmbedFetcher)
        val noPage = play.copy(m3u8 = "", clientResolve = true, embedUrl = AppStart.server.baseUrl() + "embed/harbor-desert", streamKey = "harbor-desert")
        assertEquals("Embed page HTTP 404", embed.fetchPlayUrl(noPage, null).exceptionOrNull()?.message)
    }

    @Test
    fun theTvPlayerLoadsAnEventsCategoryAndSwitchesToAnEventNotStartedYet() {
        AppStart.seedSession()
        val player = GraphViewModelFactory.of(RuntimeEnvironment.getApplication()).create(PlayerViewModel::class.java)
        fun state() = player.uiState.value
        // An event's player route (player/{category:streamKey}/streamfree) runs the first commit's StreamFree load (StreamfreeCoroutine
        // case 8: the visible categories, the event's one selected, its events loaded) and stream switch (case 9: the event plays).
        player.setContent("football:harbor-desert", "streamfree")
        waitFor("the event's stream") { state().currentStreamKey == "harbor-desert" && !state().isLoading }
        assertEquals(null, state().error)
        assertEquals(listOf("Football", "Basketball"), state().streamfreeCategories.map { it.label })
        assertEquals(0, state().streamfreeSelectedCategoryIndex)
        assertEquals("Harbor City vs Desert United", state().title)
        assertTrue(player.playerManager.request!!.url.endsWith("/hls/index.m3u8"))
        waitFor("football's events") { state().streamfreeCategories[0].channels.isNotEmpty() }
        // The channel panel's pick (ViewModelStateLambda kind 5) of an event not started yet switches to it: it waits, with the
        // server's message.
        val notStarted = state().streamfreeCategories[0].channels.first { it.streamKey == "bears-lighthouse" }
        ViewModelStateLambda(player, androidx.compose.runtime.mutableStateOf<Any?>(true), 5).invoke(notStarted)
        waitFor("the waiting state") { state().streamfreeWaiting }
        assertEquals("Event has not started yet.", state().streamfreeWaitingMessage)
        assertEquals("bears-lighthouse", state().currentStreamKey)
        assertEquals("Northern Bears vs Lighthouse FC", state().title)
        player.stop()
    }

    @Test
    fun theLiveEventsTabShowsEventsAndChoosingOneGoesThroughThePlayGate() {
        AppStart.seedSession()
        val activity = AppStart.startMain()
        waitForScreen("the main screen's tab rail") { "Live events" in screenTexts(activity) }
        clickText(activity, "Live events")
        waitForScreen("the tab's events") { "Northern Bears vs Lighthouse FC" in screenTexts(activity) }
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Harbor City vs Desert United", "Paper Cranes vs Red Runners")))
        // The two events on now are marked LIVE; the one not started has no badge (focused, it counts down to its start).
        assertEquals(texts.toString(), 2, texts.count { it == "LIVE" })
        // Choosing an event opens its player route (player/{id}/streamfree), whose play gate sends this session, which has
        // no activated passcode, to the passcode screen.
        clickText(activity, "Harbor City vs Desert United")
        waitForScreen("the passcode screen") { "Enter your passcode" in screenTexts(activity) }
        // The gate is the first commit's (SuspendStateMachine2 case 6): the player route waits in the starter's store.
        val pending = (AppStart.graph().provider107.get() as PendingPlaybackStore).route
        assertTrue(pending.toString(), pending != null && pending.startsWith("player/") && pending.endsWith("/streamfree"))
    }

    @Test
    fun backFromAnEventsPlayerFocusesItsCardAgain() {
        // The play gate lets a session with its passcode stored through (PlaybackGate).
        val token = AppStart.seedSession()
        runBlocking { (AppStart.graph().sessionManager.get() as SessionManager2).saveSession(token, "4321", "2099-01-01T00:00:00Z", false) }
        val activity = AppStart.startMain()
        waitForScreen("the main screen's tab rail") { "Live events" in screenTexts(activity) }
        clickText(activity, "Live events")
        waitForScreen("the tab's events") { "Harbor City vs Desert United" in screenTexts(activity) }
        leaveTouchMode(activity)
        clickText(activity, "Harbor City vs Desert United")
        waitForScreen("the event's player") { "Harbor City vs Desert United" !in screenTexts(activity) }
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Back on the tab, its restore runs the first commit's StreamRetryTask: the chosen event's card has the focus again.
        waitForScreen("the event's card focused") { "Harbor City vs Desert United" in focusedTexts(activity) }
        // Right moves to the event that starts in three hours: focused, the first commit's card body (StreamCardContent)
        // shows its countdown to the start.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT))
        waitForScreen("the next card focused") { "Northern Bears vs Lighthouse FC" in focusedTexts(activity) }
        val countdown = Regex("""[23]h \d\dm""")
        waitForScreen("its countdown") { focusedTexts(activity).any { countdown.matches(it) } }
        activity.finish()
    }
}
