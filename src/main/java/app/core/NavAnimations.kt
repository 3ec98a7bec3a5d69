// Shrunk name for androidx.compose.animation.EnterExitTransitionKt (screen transitions): the
// fade/slide/scale builders, with the defaults the callers' masks leave out. scaleIn/scaleOut
// take a TransformOrigin and are mangled for Java, so all are handed on from here.
package app.core

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn as libFadeIn
import androidx.compose.animation.fadeOut as libFadeOut
import androidx.compose.animation.scaleIn as libScaleIn
import androidx.compose.animation.scaleOut as libScaleOut
import androidx.compose.animation.slideInHorizontally as libSlideInHorizontally
import androidx.compose.animation.slideInVertically as libSlideInVertically
import androidx.compose.animation.slideOutVertically as libSlideOutVertically
import androidx.compose.ui.unit.IntOffset

object NavAnimations {
    /** fadeIn(spec); the mask leaves initialAlpha at its default 0. */
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = libFadeIn(animationSpec = spec)

    /** fadeOut(spec); the mask leaves targetAlpha at its default 0. */
    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = libFadeOut(animationSpec = spec)

    @JvmStatic
    fun slideInVertically(spec: FiniteAnimationSpec<IntOffset>, initialOffsetY: (Int) -> Int): EnterTransition =
        libSlideInVertically(spec, initialOffsetY)

    @JvmStatic
    fun slideInHorizontally(spec: FiniteAnimationSpec<IntOffset>, initialOffsetX: (Int) -> Int): EnterTransition =
        libSlideInHorizontally(spec, initialOffsetX)

    @JvmStatic
    fun slideOutVertical(spec: FiniteAnimationSpec<IntOffset>, targetOffsetY: (Int) -> Int): ExitTransition =
        libSlideOutVertically(spec, targetOffsetY)

    @JvmStatic
    fun scaleIn(spec: FiniteAnimationSpec<Float>, initialScale: Float): EnterTransition =
        libScaleIn(animationSpec = spec, initialScale = initialScale)

    /** scaleIn(spec) with initialScale left at its default 0. */
    @JvmStatic
    fun scaleIn(spec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = libScaleIn(animationSpec = spec)

    @JvmStatic
    fun scaleOut(spec: FiniteAnimationSpec<Float>, targetScale: Float): ExitTransition =
        libScaleOut(animationSpec = spec, targetScale = targetScale)

    /** scaleOut(spec) with targetScale left at its default 0. */
    @JvmStatic
    fun scaleOut(spec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = libScaleOut(animationSpec = spec)
}
