// Shrunk name of an R8-merged holder: d() = the Filled.SportsMma icon (material-icons-extended), which StreamFree shows for combat sports.
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SportsMmaKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class wq6 {
    private wq6() {
    }

    public static ImageVector d() { return SportsMmaKt.getSportsMma(Icons.Filled.INSTANCE); }
}
