// Shrunk holder of Compose foundation's Arrangement constants (Arrangement.Center ...).
package app.core;

import androidx.compose.foundation.layout.Arrangement;

public final class Spacing {
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();

    private Spacing() {
    }

    /** Arrangement.spacedBy(space.dp). */
    public static Arrangement.HorizontalOrVertical spacedBy(int space) {
        return ArrangementSpacing.spacedBy((float) space);
    }

    /** Arrangement.spacedBy(space.dp). */
    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return ComposeModifiers.spacedBy(space);
    }
}
