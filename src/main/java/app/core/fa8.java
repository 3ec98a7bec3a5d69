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

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, the boolean,
     * overscrollEffect, content): the arguments in the callers' order; null ones keep the library default.
     */
    @SuppressWarnings("unchecked")
    public static void b(Modifier modifier, Object state, Object contentPadding, Object arrangement, Object alignment,
            Object flingBehavior, boolean flag, Object overscrollEffect, Function1 content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        LazyListHandOnsKt.lazyColumnOf(modifier, (androidx.compose.foundation.lazy.LazyListState) state,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                (androidx.compose.foundation.layout.Arrangement.Vertical) arrangement,
                (androidx.compose.ui.Alignment.Horizontal) alignment, content, composer, 0);
    }

    /** LazyRow, with the same argument order as b. */
    @SuppressWarnings("unchecked")
    public static void c(Modifier modifier, Object state, Object contentPadding, Object arrangement, Object alignment,
            Object flingBehavior, boolean flag, Object overscrollEffect, Function1 content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        LazyListHandOnsKt.lazyRowOf(modifier, (androidx.compose.foundation.lazy.LazyListState) state,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding,
                (androidx.compose.foundation.layout.Arrangement.Horizontal) arrangement,
                (androidx.compose.ui.Alignment.Vertical) alignment, content, composer, 0);
    }

    /** The app's empty-list message (emptyMessage) under message; the two middle arguments are left at their defaults. */
    public static void e(String message, Modifier modifier, Object icon, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        LazyListHandOnsKt.emptyMessage(message, modifier, composer, 0);
    }
}
