package app.core

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.common.PlaybackException
import com.velranix.app.data.dto.SourceDto
import java.time.Duration
import androidx.media3.common.Player
import com.velranix.app.core.cache.ContinueWatchingDao
import com.velranix.app.core.cache.ContinueWatchingEntity
import com.velranix.app.core.cache.FinishedWatchDao
import com.velranix.app.core.cache.FinishedWatchEntity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import androidx.datastore.preferences.core.edit
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.AppStart
import testsupport.waitFor
import testsupport.clickText
import testsupport.screenTexts
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.ui.focus.FocusRequester
import org.robolectric.Robolectric

/**
 * Player job (10), on the graph the app built: its PlayerManager (binding 69, MediaSourceFactory's player) plays the stand-in's HLS
 * playlist; the series/movie player's view model (the "player/{id}/movie" route's, from the graph's view-model factory) plays a
 * title with its subtitles, and leaving playback records where it was left (continue watching) or, near the end, that it was
 * watched to the end; a channel stream that fails is tried again by the player's listener before its error shows; the player is
 * built with the settings' decoder mode and tunneling. (Decoded frames are not checked: Robolectric has no real decoders.)
 */
@RunWith(RobolectricTestRunner::class)
class PlayerManagerTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    private fun requests(path: String) = AppStart.server.received("request").count { it["path"].asString == path }

    /** A user with a session, once the app's start has run its posted work (it stops the background players). */
    private fun startedApp() {
        AppStart.seedSession()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun moviePlayer(): MovieDetailViewModel =
        GraphViewModelFactory.of(RuntimeEnvironment.getApplication()).create(MovieDetailViewModel::class.java)

    /** Plays the first episode of [subjectId] from [positionMs] on the route's view model, once its length is known. */
    private fun play(vm: MovieDetailViewModel, subjectId: String, positionMs: Long) {
        vm.loadSeries(subjectId, "movie")
        waitFor("the title's episode") { vm.uiState.value.currentEpisode != null }
        vm.playEpisode(vm.uiState.value.currentEpisode!!, false, positionMs)
        waitFor("the stream's length") { vm.playerManager.manager.localPlayer.duration != C.TIME_UNSET }
    }

    @Test
    fun theGraphsPlayerPlaysTheServersHlsStream() {
        startedApp()
        val graph = AppStart.graph()
        val manager = graph.playerManager.get() as PlayerManager
        val usage = graph.dataUsageTracker.get() as DataUsageTracker
        val segments = requests("hls/seg0.ts")
        manager.play(MediaSourceRequest(AppStart.server.baseUrl() + "hls/index.m3u8", emptyMap()), "Orbit News 24")
        waitFor("a segment to be fetched") { requests("hls/seg0.ts") > segments }
        waitFor("the player to leave idle") { manager.playbackState.value != Player.STATE_IDLE || manager.errorState.value != null }
        assertNull(manager.errorState.value)
        assertTrue(manager.isLocal)
        waitFor("the stream's bytes to be counted") { usage.usage.value.mediaBytes > 0 }
        manager.release()
    }

    @Test
    fun aStreamPlaysAgainOnThePlayerAfterItWasReleased() {
        startedApp()
        val manager = AppStart.graph().playerManager.get() as PlayerManager
        val request = MediaSourceRequest(AppStart.server.baseUrl() + "hls/index.m3u8", emptyMap())
        manager.play(request, "Orbit News 24")
        // Released, then played again: the channel's play-mode switch (StreamRefresher kind 6) does this.
        manager.release()
        val segments = requests("hls/seg0.ts")
        manager.play(request, "Orbit News 24")
        waitFor("a segment of the second play") { requests("hls/seg0.ts") > segments }
        assertNull(manager.errorState.value)
        manager.release()
    }

    @Test
    fun aChannelStreamThatFailsIsTriedAgainThenItsErrorShown() {
        startedApp()
        val manager = AppStart.graph().playerManager.get() as PlayerManager
        val url = AppStart.server.baseUrl() + "hls/missing.m3u8"
        manager.play(MediaSourceRequest(url, emptyMap()), "Broken channel", SourceDto(id = 7, url = url))
        // The player's listener (PlaybackEventListener): a recoverable error (HTTP 404) is tried again three times, 400, 800 and
        // 1200 ms apart (PlaybackRecoveryTask), and only then shown.
        val end = System.currentTimeMillis() + 20_000
        while (manager.errorState.value == null) {
            assertTrue("timed out waiting for the error", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertEquals(3, manager.recoveryAttempts)
        assertEquals(PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, manager.errorState.value)
        assertTrue(!manager.playingState.value)
        manager.release()
    }

    @Test
    fun aPlayThatStartsDoesNotOpenTheRoutesPasscodeGate() {
        startedApp()
        val vm = moviePlayer()
        val asked = java.util.concurrent.atomic.AtomicInteger()
        val watcher = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined) {
            vm.passcodeRequired.collect { asked.incrementAndGet() }
        }
        // The route hands this flow its passcode gate (ContentRouteAction): a play that starts asks for no passcode.
        play(vm, "m1", 0L)
        assertEquals(0, asked.get())
        watcher.cancel()
        vm.release()
    }

    @Test
    fun aMovieLoadsItsSubtitlesAndLeavingItRecordsContinueWatching() {
        startedApp()
        val dao = AppStart.graph().continueWatchingDao.get() as ContinueWatchingDao
        val vm = moviePlayer()
        play(vm, "m1", 0L)
        // The subtitle step (SubtitleSelectJob) loads the episode's subtitles, picks the English track, converts it to a local
        // WebVTT file (fetched from the server once, then reused) and plays on with it.
        waitFor("the picked subtitle's local file") { vm.uiState.value.selectedSubtitleUrl?.startsWith("file:") == true }
        val local = java.io.File(java.net.URI(vm.uiState.value.selectedSubtitleUrl!!))
        assertTrue(local.readText().startsWith("WEBVTT"))
        waitFor("the stream's length") { vm.playerManager.manager.localPlayer.duration != C.TIME_UNSET }
        val length = vm.playerManager.manager.localPlayer.duration

        vm.release()
        waitFor("the continue-watching row") { runBlocking { dao.getBySubjectId("m1") } != null }
        val row = runBlocking { dao.getBySubjectId("m1") }!!
        assertEquals("The Silent Harbor", row.title)
        assertEquals(length, row.durationMs)
        assertTrue(row.lastPositionMs in 1L until row.durationMs)
    }

    @Test
    fun leavingNearTheEndRecordsTheTitleAsFinishedAndDropsItsContinueRow() {
        startedApp()
        val graph = AppStart.graph()
        val continueDao = graph.continueWatchingDao.get() as ContinueWatchingDao
        val finishedDao = graph.finishedWatchDao.get() as FinishedWatchDao
        runBlocking { continueDao.upsert(ContinueWatchingEntity("m2", "Red Desert Run", lastPositionMs = 1_000L, durationMs = 6_000L)) }
        val vm = moviePlayer()
        play(vm, "m2", 5_900L)
        val length = vm.playerManager.manager.localPlayer.duration

        vm.release()
        waitFor("the finished-watching row") { runBlocking { finishedDao.getBySubjectId("m2") } != null }
        val finished: FinishedWatchEntity = runBlocking { finishedDao.getBySubjectId("m2") }!!
        assertEquals("Red Desert Run" to length, finished.title to finished.durationMs)
        waitFor("the continue row to go") { runBlocking { continueDao.getBySubjectId("m2") } == null }
    }

    @Test
    fun leavingBeforeAnythingPlayedRecordsNothing() {
        startedApp()
        val dao = AppStart.graph().continueWatchingDao.get() as ContinueWatchingDao
        val vm = moviePlayer()
        vm.loadSeries("m3", "movie")
        waitFor("the title's episode") { vm.uiState.value.currentEpisode != null }
        vm.release()
        assertNull(runBlocking { dao.getBySubjectId("m3") })
    }

    /** One track group of [mime] labelled [label], as the player reports a stream's tracks. */
    private fun tracksOf(mime: String, label: String, selected: Boolean): Tracks = Tracks(com.google.common.collect.ImmutableList.of(
        Tracks.Group(TrackGroup(Format.Builder().setSampleMimeType(mime).setLabel(label).setLanguage("en").build()), false,
            intArrayOf(C.FORMAT_HANDLED), booleanArrayOf(selected))))

    /** Shows the series player's settings panel (fq5) on [page] with [tracks] on [player], open while [open] holds true. */
    @Suppress("UNCHECKED_CAST")
    private fun showPanel(player: Player, tracks: Tracks, page: ScreenMode, open: MutableState<Any?>): ComponentActivity {
        val panel = fq5(moviePlayer(), mutableStateOf(player), FocusRequester(), mutableStateOf<Any?>(tracks), mutableStateOf(null),
            mutableStateOf(null), mutableStateOf<Any?>(page), open) as androidx.compose.runtime.internal.ComposableLambda
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The panel's content is a composable lambda, called through its own invoke as the screen's AnimatedVisibility does.
        activity.setContent { AnimatedVisibility(true) { panel.invoke(this, currentComposer, 0) } }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theSettingsPanelsSubtitleAndAudioPagesListTheStreamsTracksAndAPickSelectsOne() {
        startedApp()
        val player = (AppStart.graph().playerManager.get() as PlayerManager).localPlayer
        // The series player's settings panel (fq5) is the first commit's PlayerSettingsMenu: its title follows the page, and its
        // Subtitles and Audio pages draw the first commit's sheets with the playing stream's tracks; their rows are the first
        // commit's TrackItemContent (a pick: PlayerActionLambda kind 2) and, laid out by the settings list's audio placement
        // (TrackSelectionContent), TrackSelectionItems (kind 1, a pick: TrackOptionAction). A pick closes the panel. (The series
        // player screen is not waited on here: its loading spinner never lets Robolectric idle; the stand-in's streams report no
        // tracks under Robolectric, so the panel gets them as the player would.)
        val text = tracksOf(MimeTypes.TEXT_VTT, "English", false)
        val open = mutableStateOf<Any?>(true)
        var activity = showPanel(player, text, ScreenMode.Subtitle, open)
        assertEquals(listOf("Subtitles", "Off", "English"), screenTexts(activity).filter { it.isNotBlank() })
        clickText(activity, "English")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, open.value)
        assertEquals(0, player.trackSelectionParameters.overrides[text.groups[0].mediaTrackGroup]!!.trackIndices.single())

        val audio = tracksOf(MimeTypes.AUDIO_AAC, "English", true)
        open.value = true
        activity = showPanel(player, audio, ScreenMode.AudioTrack, open)
        val rows = screenTexts(activity).filter { it.isNotBlank() }
        assertEquals(3, rows.size)
        assertEquals(listOf("Audio Track", "Off (Disabled)"), rows.take(2))
        clickText(activity, "Off (Disabled)")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, open.value)
        assertTrue(C.TRACK_TYPE_AUDIO in player.trackSelectionParameters.disabledTrackTypes)
        clickText(activity, rows[2])
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(C.TRACK_TYPE_AUDIO !in player.trackSelectionParameters.disabledTrackTypes)
        assertEquals(0, player.trackSelectionParameters.overrides[audio.groups[0].mediaTrackGroup]!!.trackIndices.single())
    }

    @Test
    fun theGraphsPlayerIsBuiltWithTheSettingsTunneling() {
        // Stored as the settings' tunneling switch stores it (BooleanSettingTask kind 3), before the app's start first uses the player.
        runBlocking { ChannelsPlayMode.dataStore(RuntimeEnvironment.getApplication()).edit { it[MediaUtils.tunnelingEnabledKey] = true } }
        startedApp()
        val manager = AppStart.graph().playerManager.get() as PlayerManager
        val selector = manager.localPlayer.trackSelector as DefaultTrackSelector
        assertTrue(selector.parameters.tunnelingEnabled)
        manager.release()
    }
}
