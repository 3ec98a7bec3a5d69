// Shrunk name of an R8-merged holder: b = the cached Filled.SportsSoccer icon that StreamfreeCategoryRow builds on first use.
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class pl6 {
    private pl6() {
    }

    public static ImageVector b;
}
