// Shrunk holder of material3's Icon(imageVector, contentDescription, modifier, tint).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconComposables {
    private IconComposables() {
    }

    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ComposeSlotsUiKt.tintedIcon(icon, contentDescription, modifier, tint, composer, 0);
    }

    /** Icon(painterResource(iconRes), contentDescription, modifier, tint); defaults bit 4 leaves the modifier, 8 the tint at
     * Icon's own (StatusIconContent's form). */
    public static void Icon(int iconRes, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ResourceIcons.icon(iconRes, contentDescription, modifier, tint, defaults, composer, 0);
    }

    /** Icon(imageVector, contentDescription, modifier, tint), under the name ScreenContentLambda calls it by. */
    public static void Icon(androidx.compose.ui.graphics.vector.ImageVector image, String contentDescription,
            androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        icon(image, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
