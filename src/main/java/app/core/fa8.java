// Shrunk R8-merged holder; here Compose's Modifier.graphicsLayer(block) (GraphicsLayerModifierKt).
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import kotlin.jvm.functions.Function1;

public final class fa8 {
    private fa8() {
    }

    /** modifier.graphicsLayer(block): the block sets the layer's properties (clip, alpha ...). */
    @SuppressWarnings("unchecked")
    public static Modifier s(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier, block);
    }
}
