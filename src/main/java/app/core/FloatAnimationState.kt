/*
 * Runs a fling for a scrolling scope and turns its result into a leftover velocity. performFling
 * calls animate, which calls animateTo. animateTo runs a FlingTask with withContext under the
 * shared duration scale, then reports zero remaining through the callback. runAnimation settles
 * one offset and velocity pair by choosing either a decay approach or a snap approach. Equality
 * and hashing are based on the three constructor properties.
 */
package app.core

import kotlinx.coroutines.withContext
import kotlin.math.abs

class FloatAnimationState(
    val layoutSource: LayoutInfoSource,
    val animationSpec: DecaySpec,
    val snapSpec: SnapSpec,
) : FlingHandler {
    /**
     * Passed to withContext by animateTo, so every fling task runs with this duration scale in its
     * coroutine context.
     */
    val context: DurationScale =
        DefaultDurationScale.instance

    override suspend fun performFling(
        scope: ScrollingScope,
        initialVelocity: Float,
    ): Float = animate(scope, initialVelocity, FloatCallbacks.none)

    suspend fun animateTo(
        scope: ScrollingScope,
        initialVelocity: Float,
        onRemaining: (Float) -> Unit,
    ): FlingResult {
        val result =
            withContext(
                context,
                FlingTask(
                    this,
                    initialVelocity,
                    onRemaining,
                    scope,
                ),
            )
        // Called once the task has returned, so the callback's last report is zero even if the
        // task's final report was not.
        onRemaining(0.0f)
        return result
    }

    suspend fun animate(
        scope: ScrollingScope,
        initialVelocity: Float,
        onRemaining: (Float) -> Unit,
    ): Float {
        val result = animateTo(scope, initialVelocity, onRemaining)
        val floatValue: Float = result.offset
        val state = result.state
        // A zero offset gives 0. Otherwise the state's velocity is read as a Number and converted,
        // so an Int 500 becomes 500.0f.
        return if (floatValue != 0.0f) (state.velocity as Number).toFloat() else 0.0f
    }

    suspend fun runAnimation(
        scope: ScrollingScope,
        offset: Float,
        velocity: Float,
        onUpdate: UpdateCallback,
    ): AnimState {
        // If either the offset or the velocity is zero, no approach runs and the state is built
        // directly from the inputs.
        if (abs(offset) == 0.0f || abs(velocity) == 0.0f) {
            return AnimStates.create(offset, velocity, 28)
        }
        val spec: DecaySpec = animationSpec
        // Decay when its natural target reaches the offset, otherwise snap with the spec.
        val approach =
            if (abs(DecayMath.targetValue(spec, 0.0f, velocity)) >= abs(offset)) {
                DecayApproach(11, spec)
            } else {
                SnapApproach(snapSpec)
            }
        val result = approach.execute(scope, offset, velocity, onUpdate)
        return result.state
    }

    override fun equals(other: Any?): Boolean {
        if (other is FloatAnimationState) {
            if (other.snapSpec == snapSpec && other.animationSpec == animationSpec && other.layoutSource == layoutSource) {
                return true
            }
        }
        return false
    }

    /**
     * Folds the three fields together with the 31 multiplier, using the same fields that equals
     * compares, so equal states hash alike.
     */
    override fun hashCode(): Int {
        val i: Int = snapSpec.hashCode() * 31
        val i1: Int = (animationSpec.hashCode() + i) * 31
        return layoutSource.hashCode() + i1
    }
}
