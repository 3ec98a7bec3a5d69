// Shrunk holder of Modifier helpers: clip(shape), and the merged one-argument step ComposeKey.decorate.
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Modifier decorate(Modifier modifier) {
        return ComposeKey.decorate(modifier);
    }
}
