package app.core

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStart
import testsupport.waitFor

/**
 * Loopback file server job (25, LocalHttpServer), on the graph the app built: the graph's PlayerManager hands the playing stream
 * to the cast relay (StreamSession, binding 75), whose installed ffmpeg copies it into a local playlist; the relay's file server
 * serves that folder at the LAN address the cast receiver is given (index.m3u8, its segments, nothing outside the folder).
 * The ffmpeg binary the app downloads is not here: the test installs a small script in its place that writes the playlist.
 * (The local HLS proxy, HlsProxyServer, is built but not joined: its listen path prefix is a hidden string.)
 */
@RunWith(RobolectricTestRunner::class)
class LocalHttpServerTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    private fun get(url: String): Pair<Int, String> {
        val c = URL(url).openConnection() as HttpURLConnection
        val code = c.responseCode
        val body = (if (code < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText().orEmpty()
        return code to body
    }

    @Test
    fun theCastRelayServesItsPlaylistFolderAndNothingOutsideIt() {
        AppStart.seedSession()
        // The app's start posts a stop of the background players: let it run before playing.
        shadowOf(Looper.getMainLooper()).idle()
        val graph = AppStart.graph()
        val installer = graph.ffmpegInstaller.get() as FfmpegInstaller
        File(installer.toolDir(), "ffb").apply {
            parentFile!!.mkdirs()
            // ffmpeg's last argument is the playlist it writes; the segment goes beside it.
            writeText("#!/bin/sh\nfor a; do out=\$a; done\nprintf '#EXTM3U\\n#EXTINF:2.0,\\nseg0.ts\\n' > \"\$out\"\n" +
                "printf 'GGGG' > \"\$(dirname \"\$out\")/seg0.ts\"\nsleep 30\n")
            setExecutable(true)
        }
        val manager = graph.playerManager.get() as PlayerManager
        manager.play(MediaSourceRequest(AppStart.server.baseUrl() + "hls/index.m3u8", emptyMap()), "Orbit News 24")

        val started = manager.scope.async { manager.startCastServer("127.0.0.1") }
        waitFor("the relay to start") { started.isCompleted }
        val prepared = runBlocking { started.await() }
        assertTrue(prepared.toString(), prepared is CastPrepared)
        val playlistUrl = (prepared as CastPrepared).streamUrl
        waitFor("the relay's playlist") { get(playlistUrl).first == 200 }
        assertEquals(200 to "#EXTM3U\n#EXTINF:2.0,\nseg0.ts\n", get(playlistUrl))
        assertEquals(200 to "GGGG", get(playlistUrl.replace("index.m3u8", "seg0.ts")))
        // ".." is stripped, so files beside the relay's folder stay out of reach.
        File(RuntimeEnvironment.getApplication().cacheDir, "secret.txt").writeText("outside")
        assertEquals(404, get(playlistUrl.replace("index.m3u8", "../secret.txt")).first)

        manager.releaseCastPlayback()
        manager.release()
    }

    @Test
    fun theLoopbackListenerBindsWhenTheLanOneStartedFirst() {
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "lan-first").apply { mkdirs() }
        File(dir, "index.m3u8").writeText("#EXTM3U\n")
        val server = LocalHttpServer(dir)
        server.startLan()
        val port = server.start()
        assertTrue(port > 0)
        assertEquals(200 to "#EXTM3U\n", get("http://127.0.0.1:$port/index.m3u8"))
        server.stop()
    }
}
