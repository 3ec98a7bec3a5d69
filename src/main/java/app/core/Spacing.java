// Shrunk holder of Compose foundation's Arrangement constants (Arrangement.Center ...).
package app.core;

import androidx.compose.foundation.layout.Arrangement;

public final class Spacing {
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();

    /** A row's arrangement as SpacingFactory.spacedBy gives it (RowLayout.measurePolicy reads it). */
    public final Arrangement.HorizontalOrVertical arrangement;

    /** getDefaultSpacing's value (EpisodeComposables): the centred arrangement. */
    public static final Spacing DEFAULT = new Spacing();

    private Spacing() {
        this.arrangement = center;
    }

    public Spacing(Arrangement.HorizontalOrVertical arrangement) {
        this.arrangement = arrangement;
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
