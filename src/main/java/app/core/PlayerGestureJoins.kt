// Names the first commit's phone-player swipe (BrightnessVolumeSwipe) calls that exist nowhere, written from its body: the
// window-brightness and volume controllers it adjusts, the last tap's time and place, the level it shows while a swipe runs, and
// the density step from dp to pixels.
package app.core

import android.media.AudioManager
import android.view.Window
import androidx.compose.ui.unit.dp

/** The window whose brightness a left-half swipe sets; its level is the window's own, else the middle. */
class BrightnessController(@JvmField val window: Window) {
    fun currentLevel(): Float = window.attributes.screenBrightness.takeIf { it >= 0f } ?: 0.5f
}

/** The music stream a right-half swipe sets; its level is the stream's volume over its maximum. */
class VolumeController(@JvmField val audioManager: AudioManager?) {
    fun currentLevel(): Float {
        val manager = audioManager ?: return 0.5f
        val max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).coerceAtLeast(1)
        return manager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / max
    }
}

/** When the last tap ended (ms; 0 after a double tap's seek). */
class TapTimestamp {
    @JvmField var value = 0L
}

/** Where the last tap went down (x in pixels). */
class PositionHolder {
    @JvmField var value = 0f
}

/** What a swipe adjusts and the level it set, shown while the swipe runs. */
data class GestureAdjustment(val type: Brightness, val level: Float)

/** [dp] whole density-independent pixels in pixels. */
fun DensityInfo.dpToPx(dp: Int): Float = dp.dp.toPx()
