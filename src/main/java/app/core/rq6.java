// Shrunk name of an R8-merged holder: b = the cached Filled.SportsBasketball icon that StreamfreeCategoryRow builds on first use.
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class rq6 {
    private rq6() {
    }

    public static ImageVector b;
}
