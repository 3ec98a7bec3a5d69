// Shrunk name of an R8-merged holder: b = the cached Filled.SportsMotorsports icon that StreamfreeCategoryRow builds on first use.
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ol6 {
    private ol6() {
    }

    public static ImageVector b;
}
