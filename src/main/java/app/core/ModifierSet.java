// Shrunk holder of ExitTransition.None (no exit animation).
package app.core;

import androidx.compose.animation.ExitTransition;

public final class ModifierSet {
    private ModifierSet() {
    }

    public static final ExitTransition none = ExitTransition.Companion.getNone();
}
