package app.core

import android.content.Intent
import androidx.media3.common.Player
import com.velranix.app.presentation.player.PlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.AppStart
import testsupport.waitFor
import testsupport.waitForScreen

/**
 * PlayerActivity job (11): the manifest's full-screen player, as a completed download opens it (the downloads list hands it the
 * file as video_url), plays its video_url (here the stand-in's HLS playlist) on the player its content hands it, pauses with
 * the activity and plays again on resume.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @Test
    fun playsItsVideoUrlAndPausesWithTheActivity() {
        val url = AppStart.server.baseUrl() + "hls/index.m3u8"
        val fetched = AppStart.server.received("request").count { it["path"].asString == "hls/index.m3u8" }
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java).putExtra("video_id", "d1").putExtra("video_url", url)
        val controller = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        val activity = controller.get()
        waitFor("the activity's player") { activity.player != null }
        val player = activity.player!!
        assertEquals(url, player.currentMediaItem?.localConfiguration?.uri.toString())
        waitFor("the playlist to be fetched") {
            AppStart.server.received("request").count { it["path"].asString == "hls/index.m3u8" } > fetched
        }
        // Frames move the main looper's clock, by which the player's thread schedules its work.
        waitForScreen("the player prepared") { player.playbackState == Player.STATE_READY || player.playerError != null }
        assertEquals(player.playerError?.toString(), Player.STATE_READY, player.playbackState)

        controller.pause()
        assertFalse(player.playWhenReady)
        // Playback starts again on resume.
        controller.resume()
        assertTrue(player.playWhenReady)
        // (Not destroyed here: after a Compose activity is destroyed under Robolectric, AppStartTest's MainActivity in the
        // same JVM no longer shows its screens.)
    }
}
