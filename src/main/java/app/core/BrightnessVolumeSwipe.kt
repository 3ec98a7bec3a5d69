/*
 * Handles one pointer gesture from first touch to release and sorts it into a vertical adjustment
 * swipe, a horizontal seek swipe or a tap. A vertical swipe sets window brightness on the left
 * half or stream volume on the right half. The new level is the starting level plus vertical
 * travel divided by the view height, and it is published through adjustmentState while the finger
 * moves. A horizontal swipe past a larger threshold calls the seek callback once with +1 or -1. A
 * tap is checked against the shared tapTracker and positionTracker: a quick nearby second tap
 * seeks by ±10000 through onSeek, and any other tap calls onTapEnd and records itself.
 */
package app.core

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.abs
import kotlin.math.roundToInt

class BrightnessVolumeSwipe(
    val settings: DensityInfo,
    val brightnessHolder: MutableState<BrightnessController?>,
    val volumeHolder: MutableState<VolumeController?>,
    val seekCallbackHolder: MutableState<((Int) -> Unit)?>,
    val tapTracker: TapTimestamp,
    val positionTracker: PositionHolder,
    val enabledState: MutableState<Boolean>,
    val onSeek: MutableState<(Long) -> Unit>,
    val onTapEnd: MutableState<() -> Unit>,
    val adjustmentState: MutableState<GestureAdjustment?>,
) {
    /**
     * Runs as a receiver on the pointer scope, so size is the size of that scope's area; each call
     * handles exactly one gesture.
     */
    suspend fun AwaitPointerEventScope.handleGesture() {
        // Passing requireUnconsumed = false lets the gesture start even if another handler already
        // consumed the down event.
        val down = awaitFirstDown(requireUnconsumed = false)
        val downX = down.position.x
        val touchSlopThreshold = settings.dpToPx(14)
        val dragThreshold = settings.dpToPx(72)
        var accumX = 0f
        var accumY = 0f
        var currentAdjustment = 0f
        var adjustmentType: Brightness? = null
        var isDragGesture = false
        var seekTriggered = false

        while (true) {
            // Only the first pointer change is followed, and an event with no changes ends the
            // gesture.
            val change = awaitPointerEvent(PointerEventPass.Main).changes.firstOrNull() ?: break
            if (!change.pressed) {
                change.consume()
                break
            }

            val delta = change.positionChange()
            accumY += delta.y
            accumX += delta.x
            // Every move is consumed, so handlers later in the chain see it as already used.
            change.consume()

            if (adjustmentType == null) {
                // One axis must exceed the slop and beat the other by 15%; for example accumY 20
                // px against accumX 15 px passes, because 20 > 17.25.
                if (abs(accumY) > touchSlopThreshold && abs(accumY) > abs(accumX) * 1.15f) {
                    // Vertical swipe: left half adjusts brightness, right half adjusts volume
                    val type = if (downX < size.width / 2f) {
                        Brightness.Brightness
                    } else {
                        Brightness.Volume
                    }
                    adjustmentType = type
                    // The level starts at 0.5 when no controller is available, so the swipe still
                    // moves from mid-range.
                    currentAdjustment = 0.5f
                    when (type) {
                        Brightness.Brightness -> {
                            val controller = brightnessHolder.value
                            if (controller != null) {
                                currentAdjustment = controller.currentLevel()
                            }
                        }

                        Brightness.Volume -> {
                            val controller = volumeHolder.value
                            if (controller != null) {
                                currentAdjustment = controller.currentLevel()
                            }
                        }
                    }
                    isDragGesture = true
                } else if (abs(accumX) > touchSlopThreshold && abs(accumX) > abs(accumY) * 1.15f) {
                    // Horizontal swipe triggers a single seek step per gesture
                    if (seekCallbackHolder.value != null && abs(accumX) > dragThreshold && !seekTriggered) {
                        val callback = seekCallbackHolder.value
                        if (callback != null) {
                            callback.invoke(if (accumX > 0f) 1 else -1)
                        }
                        seekTriggered = true
                    }
                    isDragGesture = true
                }
            }

            val type = adjustmentType
            if (type != null) {
                val sensitivity = Math.max(size.height, 1)
                // Upward travel raises the level, and the travel already made inside the slop
                // counts; for height 1000, a start of 0.4 and accumY -300, newVal is 0.7.
                val newVal = (-accumY / sensitivity + currentAdjustment).coerceIn(0f, 1f)
                when (type) {
                    Brightness.Brightness -> {
                        val controller = brightnessHolder.value
                        if (controller != null) {
                            // The floor of 0.01 keeps a swipe to the bottom from setting a
                            // brightness of zero.
                            val brightness = newVal.coerceIn(0.01f, 1f)
                            val window = controller.window
                            val attrs = window.getAttributes()
                            attrs.screenBrightness = brightness
                            window.setAttributes(attrs)
                        }
                    }

                    Brightness.Volume -> {
                        val controller = volumeHolder.value
                        if (controller != null) {
                            val volume = newVal.coerceIn(0f, 1f)
                            val audioManager = controller.audioManager
                            // The maximum falls back to 1 when the manager is null or reports less
                            // than 1.
                            val maxVol = (audioManager?.getStreamMaxVolume(3) ?: 1).takeIf { it >= 1 } ?: 1
                            // For example, a maximum of 15 and a volume of 0.7 give 10.5, which
                            // roundToInt turns into 11.
                            val streamVol = (maxVol * volume).roundToInt()
                            audioManager?.setStreamVolume(3, streamVol, 0)
                        }
                    }
                }
                adjustmentState.value = GestureAdjustment(type, newVal)
            }
        }

        // The overlay state is cleared whatever kind of gesture ended.
        adjustmentState.value = null
        if (isDragGesture) {
            return
        }
        // A second tap close in time and position seeks backward (left half) or forward (right half)
        val now = System.currentTimeMillis()
        val timeDiff = now - tapTracker.value
        // The tap counts as a double tap only within 280 ms and 64 dp of the previous recorded
        // tap, and only while enabled.
        if (timeDiff < 280L && abs(downX - positionTracker.value) < settings.dpToPx(64) && enabledState.value) {
            val seekDelta = if (downX < size.width / 2f) -10000L else 10000L
            onSeek.value.invoke(seekDelta)
            // Resetting the tracker to 0 makes a third tap count as a new first tap instead of
            // another seek.
            tapTracker.value = 0L
        } else {
            onTapEnd.value.invoke()
            tapTracker.value = now
            positionTracker.value = downX
        }
    }
}
