// Shrunk name for androidx.compose.animation.EnterExitTransitionKt (screen transitions): the
// fade/slide/scale builders, with the defaults the callers' masks leave out. scaleIn/scaleOut
// take a TransformOrigin and are mangled for Java, so all are handed on from here.
package app.core

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntOffset

object NavAnimations {
    /** fadeIn(spec); the mask leaves initialAlpha at its default 0. */
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = fadeIn(animationSpec = spec)

    /** fadeOut(spec); the mask leaves targetAlpha at its default 0. */
    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = fadeOut(animationSpec = spec)

    @JvmStatic
    fun slideInVertically(spec: FiniteAnimationSpec<IntOffset>, initialOffsetY: (Int) -> Int): EnterTransition =
        slideInVertically(spec, initialOffsetY)

    @JvmStatic
    fun slideInHorizontally(spec: FiniteAnimationSpec<IntOffset>, initialOffsetX: (Int) -> Int): EnterTransition =
        slideInHorizontally(spec, initialOffsetX)

    @JvmStatic
    fun slideOutVertical(spec: FiniteAnimationSpec<IntOffset>, targetOffsetY: (Int) -> Int): ExitTransition =
        slideOutVertically(spec, targetOffsetY)

    @JvmStatic
    fun scaleIn(spec: FiniteAnimationSpec<Float>, initialScale: Float): EnterTransition =
        scaleIn(animationSpec = spec, initialScale = initialScale)

    /** scaleIn(spec) with initialScale left at its default 0. */
    @JvmStatic
    fun scaleIn(spec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = scaleIn(animationSpec = spec)

    @JvmStatic
    fun scaleOut(spec: FiniteAnimationSpec<Float>, targetScale: Float): ExitTransition =
        scaleOut(animationSpec = spec, targetScale = targetScale)

    /** scaleOut(spec) with targetScale left at its default 0. */
    @JvmStatic
    fun scaleOut(spec: FiniteAnimationSpec<Float>, mask: Int): ExitTransition = scaleOut(animationSpec = spec)
}
