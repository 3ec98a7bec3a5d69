// Shrunk name of an R8-merged holder: a = the cached Filled.SportsTennis icon that StreamfreeCategoryRow builds on first use.
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class im6 {
    private im6() {
    }

    public static ImageVector a;
}
