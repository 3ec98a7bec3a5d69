// Shrunk holder of the NavHost's default transition (navigation-compose's own default enter: fadeIn(tween(700))).
package app.core;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

public final class NavTransitions {
    private NavTransitions() {
    }

    /** The receiver the transition lambdas read before building a transition (no state of its own). */
    public static final NavTransitionScope scope = NavTransitionScope.INSTANCE;

    /** The same receiver under the name ThemedContentLambda reads. */
    public static final NavTransitionScope defaultScope = NavTransitionScope.INSTANCE;

    public static EnterTransition defaultTransition() {
        return EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(700, 0, EasingKt.getFastOutSlowInEasing()), 0.0f);
    }

    /** The segmented tabs' scale animation spec: spring() with its default damping and stiffness. */
    public static final androidx.compose.animation.core.FiniteAnimationSpec defaultSpec =
            AnimationSpecKt.spring(1.0f, 1500.0f, null);
}
