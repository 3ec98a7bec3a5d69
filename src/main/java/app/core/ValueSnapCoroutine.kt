/*
 * Moves a seek controller to the state from. If from differs from to, it ends running animations,
 * rewinds the animatable to play time 0 at from, and sets targetState and the fraction. If they
 * are equal, it clears pendingTarget and returns when currentState already equals from. It then
 * applies the fraction, either runs queued frames in a child coroutine or resets lastFrameTime,
 * awaits the frames and calls finish.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ValueSnapCoroutine(
    val from: Any?,
    val to: Any?,
    val controller: SeekController,
    val animatable: SeekAnimation,
    val velocity: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (from != to) {
            SeekController.endAnimations(controller)
        } else {
            controller.pendingTarget = null
            if (controller.currentState.value == from) {
                return
            }
        }

        if (from != to) {
            animatable.updateTarget(from)
            animatable.setPlayTime(0L)
            controller.targetState.value = from
            animatable.setFraction(velocity)
        }

        controller.applyFraction(velocity)

        if (controller.frameQueue.isNotEmpty()) {
            scope.launch {
                controller.runFrames()
            }
        } else {
            controller.lastFrameTime = Long.MIN_VALUE
        }

        SeekController.awaitFrames(controller)
        controller.finish()
    }
}
