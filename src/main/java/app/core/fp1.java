package app.core;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;

import kotlin.jvm.functions.Function1;

/** Shrunk name for EnterExitTransitionKt: hands on to fadeIn/fadeOut/slideIn*Vertically. */
public final class fp1 {
    private fp1() {
    }

    public static EnterTransition b(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitionKt.fadeIn$default(spec, 0.0f, mask, null);
    }

    public static ExitTransition c(FiniteAnimationSpec spec, int mask) {
        return EnterExitTransitionKt.fadeOut$default(spec, 0.0f, mask, null);
    }

    public static EnterTransition g(FiniteAnimationSpec spec, Function1 offset) {
        return EnterExitTransitionKt.slideInVertically(spec, offset);
    }

    public static EnterTransition h(FiniteAnimationSpec spec, Function1 offset) {
        return EnterExitTransitionKt.slideInHorizontally(spec, offset);
    }

    public static EnterTransition i(Function1 offset) {
        return EnterExitTransitionKt.slideInVertically$default(null, offset, 1, null);
    }

    public static ExitTransition j(FiniteAnimationSpec spec, Function1 offset) {
        return EnterExitTransitionKt.slideOutVertically(spec, offset);
    }

    public static ExitTransition k(Function1 offset) {
        return EnterExitTransitionKt.slideOutVertically$default(null, offset, 1, null);
    }
}
