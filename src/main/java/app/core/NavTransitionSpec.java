// Shrunk holder of EnterTransition.None (no enter animation).
package app.core;

import androidx.compose.animation.EnterTransition;

public final class NavTransitionSpec {
    private NavTransitionSpec() {
    }

    public static final EnterTransition none = EnterTransition.Companion.getNone();
}
