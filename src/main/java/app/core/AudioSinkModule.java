// Shrunk holder of Compose's Alignment constants (Alignment.Companion) as the layouts read them.
package app.core;

import androidx.compose.ui.Alignment;

public final class AudioSinkModule {
    public static final Alignment TopStart = Alignment.Companion.getTopStart();
    public static final Alignment TopEnd = Alignment.Companion.getTopEnd();
    public static final Alignment BottomCenter = Alignment.Companion.getBottomCenter();
    public static final Alignment CenterAlign = Alignment.Companion.getCenter();
    public static final Alignment.Vertical LinearCenter = Alignment.Companion.getCenterVertically();

    private AudioSinkModule() {
    }
}
