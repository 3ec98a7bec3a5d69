// Shrunk holder of material3 TopAppBarDefaults.topAppBarColors, handed on to topBarColorsOf.
package app.core;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;

public final class TopBarDefaults {
    private TopBarDefaults() {
    }

    /**
     * Returns the TopAppBarColors that topBarColorsOf builds. Each set bit of mask keeps that
     * color's material3 default instead of the given value: 1 for the container, 2 for scrolled, 8
     * for the title and 16 for action icons.
     */
    public static TopAppBarColors colors(long containerColor, long scrolledContainerColor, long titleContentColor,
            long actionIconContentColor, Composer composer, int mask) {
        // The composer goes after mask here, with changed flags of 0.
        return TopBarSupportKt.topBarColorsOf(containerColor, scrolledContainerColor, titleContentColor,
                actionIconContentColor, mask, composer, 0);
    }
}
