// Shrunk holder of Compose's painterResource(id).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class ImageResources {
    private ImageResources() {
    }

    /**
     * Hands the resource id and composer on to Compose's painterResource, which returns a Painter;
     * the changed-bits argument is always passed as 0.
     */
    public static Painter painter(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
