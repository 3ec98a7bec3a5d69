// Shrunk name of an R8-merged holder: a = the cached Filled.SportsFootball icon that StreamfreeCategoryRow builds on first use.
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class uq6 {
    private uq6() {
    }

    public static ImageVector a;
}
