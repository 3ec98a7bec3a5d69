package app.core

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

/**
 * Moves the offset animation towards [target]. Large distances are covered one [step] at a time,
 * each step animated at [speed] per millisecond (at most 100 ms); small distances or snapping
 * requests are applied directly. Runs until no further update is pending.
 */
internal suspend fun settleTabOffset(
    target: Ref.FloatRef,
    animation: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    request: Ref.ObjectRef<OffsetRequest>,
    step: Float,
    settler: OffsetSettler,
    speed: Float,
    source: OffsetSource,
    scope: OffsetScope
) {
    var pending = true
    while (pending) {
        pending = false
        val delta = target.element - animation.element.value
        // Steps only when not snapping and the gap is at least one step. Snaps and smaller gaps
        // are dispatched whole.
        if (!request.element.snap && !(abs(delta) < step)) {
            val stepDelta = sign(delta) * step
            settler.dispatchDelta(scope, stepDelta)
            animation.element = animation.element.copy(value = animation.element.value + stepDelta)
            // Duration is the remaining distance over speed, capped at 100 ms. For example, 300
            // left at speed 2 gives 150, capped to 100.
            var duration = (abs(target.element - animation.element.value) / speed).roundToInt()
            if (duration > 100) {
                duration = 100
            }
            val state = animation.element
            val targetValue = target.element
            // Restarts the settle loop when a new update arrives mid-animation.
            val onFrame: (AnimationScope<Float, AnimationVector1D>) -> Unit = { frame ->
                if (settler.hasPendingUpdate(request, target, source)) {
                    pending = true
                    frame.cancelAnimation()
                }
            }
            var previous = state.value
            state.animateTo(targetValue, tween(duration, easing = LinearEasing), true) {
                // Dispatches per-frame differences, so the dispatched total matches the distance
                // animated.
                settler.dispatchDelta(scope, value - previous)
                previous = value
                onFrame(this)
            }
            if (!pending) {
                // Waits out the rest of a 50 ms budget. A 30 ms animation leaves 20 ms, and 50 ms
                // or more leaves zero or less.
                pending = settler.awaitTargetUpdate(request, target, source, animation, 50L - duration)
            }
        } else {
            settler.dispatchDelta(scope, delta)
            pending = settler.awaitTargetUpdate(request, target, source, animation, 50L)
        }
    }
}
