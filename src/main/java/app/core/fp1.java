/*
 * Builds Compose enter and exit transitions (fades and vertical or horizontal slides) for Java
 * callers by passing arguments on to the animation library.
 */
package app.core;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;

import kotlin.jvm.functions.Function1;

/** Shrunk name for EnterExitTransitionKt: hands on to fadeIn/fadeOut/slideIn*, defaults by the mask. */
public final class fp1 {
    private fp1() {
    }

    /**
     * Bit 1 of mask means the caller left spec at its default, so a spring with damping ratio 1
     * and stiffness 400 replaces it; mask 1 ignores spec entirely, and the fade starts from alpha
     * 0.
     */
    public static EnterTransition b(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitionKt.fadeIn((mask & 1) != 0 ? AnimationSpecKt.spring(1.0f, 400.0f, null) : spec, 0.0f);
    }

    /**
     * Same mask rule as b; the content fades out to alpha 0.
     */
    public static ExitTransition c(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitionKt.fadeOut((mask & 1) != 0 ? AnimationSpecKt.spring(1.0f, 400.0f, null) : spec, 0.0f);
    }

    /**
     * offset maps the content's full size in pixels to the offset it slides in from.
     */
    public static EnterTransition g(FiniteAnimationSpec spec, Function1 offset) {
        return EnterExitTransitionKt.slideInVertically(spec, offset);
    }

    public static EnterTransition h(FiniteAnimationSpec spec, Function1 offset) {
        return EnterExitTransitionKt.slideInHorizontally(spec, offset);
    }

    /**
     * Takes no spec and leaves that choice to MangledCalls.slideInVertically.
     */
    public static EnterTransition i(Function1 offset) {
        return MangledCalls.slideInVertically(offset);
    }

    public static ExitTransition j(FiniteAnimationSpec spec, Function1 offset) {
        return EnterExitTransitionKt.slideOutVertically(spec, offset);
    }

    public static ExitTransition k(Function1 offset) {
        return MangledCalls.slideOutVertically(offset);
    }
}
