/*
 * Animates from the session's current float value toward the snapshot's measure of an incoming
 * value, using the session interpolator and the threshold; a NaN target stops before anything
 * runs.
 */
package app.core

private class AnimatedValueContinuation(private val animator: PlayerSession, private val threshold: Float) {
    suspend operator fun invoke(args: app.core.FlowCollectorArgs, snapshot: SessionSnapshot, value: Any?) {
        val target = snapshot.measure(value)
        if (target.isNaN()) return
        val currentHolder = PositionHolder()
        // A NaN current value makes the animation start from 0f instead.
        currentHolder.position = if (animator.floatSource.floatValue.isNaN()) 0f else animator.floatSource.floatValue
        val collector = app.core.AnimationStep(args, 1, currentHolder)
        app.core.RangeUtil.animateFloatValue(currentHolder.position, target, threshold, animator.interpolator, collector)
    }
}
