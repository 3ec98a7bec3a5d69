// Reads AnchoredDraggableState's module-internal flag through its public JVM getter.
package app.core;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

public final class AnchorStateAccess {
    private AnchorStateAccess() {
    }

    /** True when the state was made with its own snap and decay specs. */
    public static boolean usesStateSpecs(AnchoredDraggableState<?> state) {
        return state.getUsePreModifierChangeBehavior$foundation_release();
    }
}
