// Names the "rest" area's files call (shared UI, data and other merged holders), written from those callers:
// small bridges handing on to the library or to the app's own classes.
package app.core

import androidx.compose.animation.togetherWith
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec

/**
 * A subtitle menu option as SwitchLambda's default case (the details' subtitle pick) reads it: [key] is "none",
 * blank, or the chosen subtitle's playback URL.
 */
class SubtitleChoice(@JvmField val key: String)

/** Shrunk name of AnimatedContentKt's transform builder (MultiLambda 12/13: a fade pair for AnimatedContent). */
object TransitionSpecs {
    @JvmStatic
    fun combine(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}

/** Shrunk name of the fade builders of EnterExitTransitionKt, as NavAnimations hands them on. */
object FadeTransitions {
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = NavAnimations.fadeIn(spec, mask)

    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = NavAnimations.fadeOut(spec, mask)
}
