/*
 * Moves a ThresholdState toward a target value, either directly or through AnimationRunner with a
 * chosen spec. The two source variants pick the spec from the threshold the state currently sits
 * on, passing null when none matches. The third takes a one-shot spec from a MutableState and
 * resets it to animationSpec after every move.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

suspend fun animateFromSourceA(
    thresholdState: ThresholdState,
    target: Float,
    animate: Boolean,
    forced: ThresholdSourceA,
    animationSpec: AnimationSpec?
) {
    // A state already at the target is left alone, so repeated calls with the same target do
    // nothing.
    if (thresholdState.current.value.value != target) {
        if (!animate) {
            thresholdState.animateTo(Dp(target))
            return
        }
        // Pick the spec that matches the threshold the state currently sits on
        val specToUse: AnimationSpec? = when (thresholdState.current.value.value) {
            // Branches are checked in order, so equal thresholds resolve to the earlier spec: with
            // zeroThreshold and fastThreshold both 0, a state at 0 gets ZeroDurationSpec.
            forced.zeroThreshold -> ZeroDurationSpec(0L)
            forced.fastThreshold -> FastSpec()
            forced.slowThreshold -> SlowSpec()
            else -> null
        }
        AnimationRunner.animate(thresholdState, target, specToUse, animationSpec)
    }
}

suspend fun animateFromSourceB(
    thresholdState: ThresholdState,
    target: Float,
    animate: Boolean,
    forced: ThresholdSourceB,
    animationSpec: AnimationSpec?
) {
    if (thresholdState.current.value.value != target) {
        if (!animate) {
            thresholdState.animateTo(Dp(target))
            return
        }
        // Pick the spec that matches the threshold the state currently sits on
        val specToUse: AnimationSpec? = when (thresholdState.current.value.value) {
            forced.zeroThreshold -> ZeroDurationSpec(0L)
            forced.fastThreshold -> FastSpec()
            forced.slowThreshold -> SlowSpec()
            // Only source B has a slowest threshold to match.
            forced.slowestThreshold -> SlowestSpec()
            else -> null
        }
        AnimationRunner.animate(thresholdState, target, specToUse, animationSpec)
    }
}

suspend fun animateThresholdState(
    thresholdState: ThresholdState,
    target: Float,
    animate: Boolean,
    forced: MutableState<AnimationSpec?>,
    animationSpec: AnimationSpec
) {
    if (thresholdState.current.value.value != target) {
        if (!animate) {
            thresholdState.animateTo(Dp(target))
            // forced is reset on both paths, so a spec placed in it applies to one move only.
            forced.value = animationSpec
            return
        }
        val specToUse = forced.value
        AnimationRunner.animate(thresholdState, target, specToUse, animationSpec)
        forced.value = animationSpec
    }
}
