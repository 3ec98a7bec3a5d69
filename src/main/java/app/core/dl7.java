// Shrunk name of an R8-merged static holder; here only g() = the Filled.Speed icon (material-icons-extended) of the settings' playback performance row.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SpeedKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class dl7 {
    private dl7() {
    }

    /** Icons.Filled.Speed (the settings' playback performance row). */
    public static ImageVector g() { return SpeedKt.getSpeed(Icons.Filled.INSTANCE); }
}
