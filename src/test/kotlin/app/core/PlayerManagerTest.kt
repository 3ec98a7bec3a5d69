package app.core

import android.app.Application
import androidx.media3.common.Player
import com.velranix.app.core.network.NetworkConnectivityObserver
import com.velranix.app.core.receiver.Rws
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer
import testsupport.TestGraph
import testsupport.waitFor

/**
 * Player job: PlayerManager (graph binding 69), built as DependencyProvider2 builds it (MediaSourceFactory on
 * the plain stream client, PlayerPreferences, StreamSession, ...), plays the stand-in's HLS playlist: its player
 * fetches the playlist and a segment from the server, leaves idle without an error, and the factory's transfer
 * listener counts the bytes. (Decoded frames are not checked: Robolectric has no real decoders.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerManagerTest {
    private val server = StandInServer.start(0)

    @After fun stop() = server.stop()


    private fun requested(path: String) = server.received("request").any { it["path"].asString == path }

    @Test
    fun playsTheServersHlsStream() {
        val graph = TestGraph(server)
        graph.seedSession()
        val context = graph.context
        // Bindings 49 and 70-84, as the graph joins them.
        val streamClient = HttpClient(com.velranix.app.core.network.Apn.INSTANCE.applyApn(HttpClientBuilder()).apply {
            connectTimeoutSeconds(15L); readTimeout(15L, java.util.concurrent.TimeUnit.SECONDS)
            followRedirects = true; followSslRedirects = true; retryOnConnectionFailure = true
        })
        val clock = DefaultClock.INSTANCE
        val dataSaver = DataSaverPreferences(context)
        val network = NetworkConnectivityObserver(context)
        val usage = DataUsageTracker(dataSaver, network, clock)
        val deviceState = DeviceStateManager(context, dataSaver, usage, network, clock)
        val power = PowerSource(context, clock)
        val bitrate = BitrateController(context, dataSaver, usage, deviceState, power, network, clock)
        val loader = MediaSourceLoader(context, graph.api)
        val checker = ApiSessionChecker(graph.api, graph.sessions, graph.aesSessionManager)
        val session = StreamSession(context, FfmpegInstaller(context, checker, UpdateCheckState()), Rws(context, checker),
            loader, usage, deviceState, bitrate)
        val manager = PlayerManager(context, MediaSourceFactory(context, graph.rootDetector, streamClient, usage),
            PlayerPreferences(context), session, PreferenceStore(context), loader, bitrate, power)

        manager.play(MediaSourceRequest(server.baseUrl() + "hls/index.m3u8", emptyMap()), "Orbit News 24")
        waitFor("the playlist and a segment to be fetched") { requested("hls/index.m3u8") && requested("hls/seg0.ts") }
        waitFor("the player to leave idle") { manager.playbackState.value != Player.STATE_IDLE || manager.errorState.value != null }

        assertEquals(null, manager.errorState.value)
        assertNotEquals(Player.STATE_IDLE, manager.playbackState.value)
        assertTrue(manager.isLocal)
        waitFor("the stream's bytes to be counted") { usage.usage.value.mediaBytes > 0 }
        manager.release()
    }
}
