package com.velranix.app.presentation.details

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import app.core.PlayerManager
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import java.time.Duration
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import testsupport.AppStart
import testsupport.screenTexts
import testsupport.waitForScreen

/**
 * DetailsActivity (job 11): started with the extras content_id and content_type, it shows that title's details screen: the
 * title plays, and its controls show the title's name.
 */
@RunWith(RobolectricTestRunner::class)
class DetailsActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { AppStart.init() }
    }

    @Test
    fun showsTheTitleOfItsExtras() {
        AppStart.seedSession()
        // The details screen's player animates without end: frames run only as the test's clock moves (waitForScreen).
        ShadowChoreographer.setPaused(true)
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsActivity::class.java)
            .putExtra("content_id", "t1").putExtra("content_type", "series")
        releaseComposeFrameClock()
        val details = Robolectric.buildActivity(DetailsActivity::class.java, intent)
        try {
            val activity = details.setup().get()
            // Its first episode plays; OK brings up the player's controls, which name the title.
            val player = (AppStart.graph().playerManager.get() as PlayerManager).localPlayer
            waitForScreen("the series' episode playing") { player.isPlaying }
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
            waitForScreen("the series' details") { "Northern Lights" in screenTexts(activity) }
        } finally {
            // Closed as Back closes it; the frames it left pending run before the clock drives frames again (later tests' screens).
            details.pause().stop().destroy()
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
            ShadowChoreographer.setPaused(false)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** As AppStart.startMain: lets Compose's static main-thread dispatcher ask again for the dispatch or frame that an earlier test's screen left pending. */
    private fun releaseComposeFrameClock() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        synchronized(field("lock").get(dispatcher)) {
            field("scheduledTrampolineDispatch").set(dispatcher, false)
            field("scheduledFrameDispatch").set(dispatcher, false)
        }
    }
}
