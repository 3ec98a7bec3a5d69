package app.core

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.Dp

/**
 * Kotlin hand-ons used by the shrunk holders qj8, qs2, gk and wk6 for library members whose JVM names Java
 * can't call (mangled: Dp, Color, StartOffset) or that need Kotlin default arguments. The composables keep the real parameter positions, so
 * the callers' changed/default bits stay valid.
 */
object MangledCalls {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit): Modifier =
        modifier.clickable(enabled = enabled, onClickLabel = onClickLabel, onClick = onClick)

    @JvmStatic
    fun clickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        onClick: () -> Unit,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, null, onClick)

    @JvmStatic
    fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
        androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)

    /** animateDpAsState(Dp(targetValue), animationSpec, label). */
    @JvmStatic
    @Composable
    fun animateDp(targetValue: Float, animationSpec: AnimationSpec<Dp> = spring(), label: String = "DpAnimation"): State<Dp> =
        animateDpAsState(Dp(targetValue), animationSpec, label)

    /** animateColorAsState(Color(targetValue), animationSpec, label). */
    @JvmStatic
    @Composable
    fun animateColor(targetValue: Long, animationSpec: AnimationSpec<Color> = spring(), label: String = "ColorAnimation"): State<Color> =
        animateColorAsState(Color(targetValue.toULong()), animationSpec, label)

    /** KeyEvent(event).type as an int: KeyDown = 2, KeyUp = 1, Unknown = 0. */
    @JvmStatic
    fun keyType(event: android.view.KeyEvent): Int =
        when (androidx.compose.ui.input.key.KeyEvent(event).type) {
            KeyEventType.KeyDown -> 2
            KeyEventType.KeyUp -> 1
            else -> 0
        }

    /** KeyEvent(event).key as its packed long value. */
    @JvmStatic
    fun keyOf(event: android.view.KeyEvent): Long = androidx.compose.ui.input.key.KeyEvent(event).key.keyCode

    @JvmStatic
    // The package-qualified call reaches the animation library (the bare name is this member, which called itself).
    fun slideInVertically(initialOffsetY: (Int) -> Int): EnterTransition = androidx.compose.animation.slideInVertically(initialOffsetY = initialOffsetY)

    @JvmStatic
    fun slideOutVertically(targetOffsetY: (Int) -> Int): ExitTransition = androidx.compose.animation.slideOutVertically(targetOffsetY = targetOffsetY)
}
