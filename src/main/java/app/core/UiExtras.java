// Shrunk holder of Compose UI helpers: focusRequester and shadow modifiers, painterResource.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Each method passes its arguments straight to one Compose helper and adds no state of its own.
 */
public final class UiExtras {
    private UiExtras() {
    }

    public static Modifier focusRequester(Modifier modifier, FocusRequester focusRequester) {
        return FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
    }

    /**
     * Every argument, mask included, goes on unchanged to ComposeUiHands.shadow.
     */
    public static Modifier shadow(Modifier modifier, float elevation, Shape shape, long ambientColor, long spotColor, int mask) {
        return ComposeUiHands.shadow(modifier, elevation, shape, ambientColor, spotColor, mask);
    }

    /**
     * Passes 0 as the change flags, so the runtime checks the resource id itself and does not skip
     * the lookup. The composer must be the current one.
     */
    public static Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
