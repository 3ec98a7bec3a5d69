// Shrunk name for material3 Icon(imageVector, contentDescription, modifier, tint): hands on to uh2.a.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconView {
    /** draw under the name the settings row calls. */
    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        draw(icon, contentDescription, modifier, tint, composer, changed, mask);
    }

    private IconView() {
    }

    public static void draw(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        uh2.a(icon, contentDescription, modifier, tint, composer, changed, mask);
    }

    /** The icon under the name PlayerSettingsMenu calls. */
    public static void show(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        icon(icon, contentDescription, modifier, tint, composer, changed, mask);
    }
}
