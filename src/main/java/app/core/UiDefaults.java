// Shrunk holder of Compose alignment defaults (Alignment.Start, Alignment.Center).
package app.core;

import androidx.compose.ui.Alignment;

public final class UiDefaults {
    private UiDefaults() {
    }

    public static final Alignment.Horizontal alignStart = Alignment.Companion.getStart();
    public static final Alignment alignCenter = Alignment.Companion.getCenter();
}
