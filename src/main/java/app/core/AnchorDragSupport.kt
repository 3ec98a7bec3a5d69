// Anchored-drag pieces UiHelpers' settle/animate helpers use, handing on to Compose foundation's AnchoredDraggable API.
package app.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.FloatExponentialDecaySpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.generateDecayAnimationSpec
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

typealias AnchorDragState = AnchoredDraggableState<Any?>

typealias AnchorDragScope = AnchoredDragScope

typealias AnchorSet = DraggableAnchors<Any?>

typealias DragOrientation = Orientation

typealias DecaySpec = DecayAnimationSpec<Float>

/** A decay spec made from a float decay curve. */
fun DecaySpec(curve: FloatDecayAnimationSpec): DecayAnimationSpec<Float> = curve.generateDecayAnimationSpec()

/** The float decay curve of the shared decay spec: exponential decay with default friction. */
fun DecayCurve(kind: Int): FloatDecayAnimationSpec = FloatExponentialDecaySpec()

/** A decay curve that does not move: it stays at its start value and ends at once. */
class NoDecayCurve : FloatDecayAnimationSpec {
    override val absVelocityThreshold: Float
        get() = 0.0f

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float = initialValue

    override fun getDurationNanos(initialValue: Float, initialVelocity: Float): Long = 0L

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float = 0.0f

    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float = initialValue
}

/** Ends a restartable drag block; caught by UiHelpers.runRestartableDrag. */
class AnchoredDragFinishedSignal : CancellationException("Anchored drag finished")

/** A mutable float shared between a lambda and its caller. */
class FloatBox {
    @JvmField
    var value: Float = 0.0f
}

/** The nearest anchor on one side of [offset]. */
fun DraggableAnchors<Any?>.closestAnchorInDirection(offset: Float, forward: Boolean): Any? = closestAnchor(offset, forward)

/** The state's offset as a float state. */
val AnchoredDraggableState<*>.offsetState: FloatState
    get() {
        val state = this
        return object : FloatState {
            override val floatValue: Float
                get() = state.offset
        }
    }

/** Whether the state carries its own snap and decay specs (made with the older constructor). */
fun AnchoredDraggableState<*>.usesStateSpecs(): Boolean = AnchorStateAccess.usesStateSpecs(this)

/** Default specs for anchored drags. */
object AnchorDefaults {
    @JvmStatic
    val snapAnimationSpec: AnimationSpec<Float>
        get() = AnchoredDraggableDefaults.SnapAnimationSpec

    @JvmStatic
    val decayAnimationSpec: DecayAnimationSpec<Float>
        get() = AnchoredDraggableDefaults.DecayAnimationSpec
}

/** Moves the drag to each animated value and remembers the last one. */
class OffsetUpdater(private val dragScope: AnchoredDragScope, private val kind: Int, private val previous: FloatBox) :
    (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        dragScope.dragTo(value, velocity)
        previous.value = value
    }
}

/** The anchored-drag modifier on the vertical axis. */
fun AnchorDragElement(state: AnchorDragState): Modifier = Modifier.anchoredDraggable(state, Orientation.Vertical)

/**
 * Runs [block] (a suspend function of one argument, compiled as (argument, continuation)) for the latest value of
 * [targetSource], cancelling the run for an older value; when a run completes the scope ends with
 * AnchoredDragFinishedSignal.
 */
fun RestartingDragBlock(targetSource: () -> Any?, block: (Any?, Any?) -> Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val scope = this
    var previousDrag: Job? = null
    snapshotFlow(targetSource).collect { latest ->
        previousDrag?.let {
            it.cancel(AnchoredDragFinishedSignal())
            it.join()
        }
        previousDrag = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block(latest, continuation) }
            scope.cancel(AnchoredDragFinishedSignal())
        }
    }
}

/**
 * The drag that settles at the target: a decay animation when the fling carries past the target (stopped at the
 * target), else a snap animation; [remainingVelocity] gets the velocity left over.
 */
fun DecayAnimationBlock(
    state: AnchorDragState,
    velocity: Float,
    snapAnimationSpec: AnimationSpec<Float>,
    remainingVelocity: FloatBox,
    decayAnimationSpec: DecayAnimationSpec<Float>,
): suspend AnchoredDragScope.(DraggableAnchors<Any?>, Any?) -> Unit = { anchors, latestTarget ->
    val targetOffset = anchors.positionOf(latestTarget)
    if (!targetOffset.isNaN()) {
        val start = if (state.offset.isNaN()) 0.0f else state.offset
        if (start != targetOffset) {
            val projected = decayAnimationSpec.calculateTargetValue(start, velocity)
            val passesTarget = if (velocity > 0.0f) projected >= targetOffset else projected <= targetOffset
            if ((targetOffset - start) * velocity <= 0.0f || !passesTarget) {
                animate(start, targetOffset, velocity, snapAnimationSpec, OffsetUpdater(this, 0, FloatBox()))
                remainingVelocity.value = 0.0f
            } else {
                val dragScope = this
                AnimationState(start, velocity).animateDecay(decayAnimationSpec) {
                    val reached = if (velocity > 0.0f) value >= targetOffset else value <= targetOffset
                    if (reached) {
                        dragScope.dragTo(targetOffset, this.velocity)
                        remainingVelocity.value = this.velocity
                        cancelAnimation()
                    } else {
                        dragScope.dragTo(value, this.velocity)
                        remainingVelocity.value = this.velocity
                    }
                }
            }
        }
    }
}
