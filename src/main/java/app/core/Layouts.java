// The search screen's name for Box(modifier, contentAlignment, propagateMinConstraints, content): hands on to BoxKt.Box.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class Layouts {
    private Layouts() {
    }

    /** Box with the default mask: bit 1 the top-start alignment, bit 2 propagateMinConstraints false. */
    public static void box(Modifier modifier, Alignment contentAlignment, boolean propagateMinConstraints, Function3 content,
            Composer composer, int changed, int defaults) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier,
                (defaults & 2) != 0 ? Alignment.Companion.getTopStart() : contentAlignment,
                (defaults & 4) == 0 && propagateMinConstraints, content, composer, changed, 0);
    }

    /** padding(all.dp). */
    public static Modifier padAll(Modifier modifier, int all) {
        return ComposeModifiers.padding(modifier, all, all, all, all);
    }

    /** padding(start.dp, top.dp, end.dp, bottom.dp). */
    public static Modifier padSides(Modifier modifier, int start, int top, int end, int bottom) {
        return ComposeModifiers.padding(modifier, start, top, end, bottom);
    }

    /** padding(start, top, end, bottom) with the defaults mask (LayoutHelpers.paddingEdges). */
    public static Modifier padDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutHelpers.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** padding(horizontal.dp, vertical.dp). */
    public static Modifier padSymmetric(Modifier modifier, float horizontal, float vertical) {
        return ComposeModifiers.padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /**
     * The search start page's recent grid: LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout,
     * verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content); the mask
     * keeps the library's default bits (state, reverseLayout, flingBehavior, userScrollEnabled, overscrollEffect).
     */
    public static void lazyRow(androidx.compose.foundation.lazy.grid.GridCells columns, Modifier modifier, Object state,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, Object flingBehavior,
            boolean reverseLayout, Object overscrollEffect, kotlin.jvm.functions.Function1 content, Composer composer,
            int changed, int mask) {
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns, modifier,
                (androidx.compose.foundation.lazy.grid.LazyGridState) state, contentPadding, reverseLayout,
                verticalArrangement, horizontalArrangement, (androidx.compose.foundation.gestures.FlingBehavior) flingBehavior,
                true, (androidx.compose.foundation.OverscrollEffect) overscrollEffect, content, composer, changed, 0, mask);
    }

    /** The search content area's loading state: a spinner of the given size (SearchScreenJoins' searchLoading). */
    public static void loadingIndicator(int size, int unused, int unused2, Composer composer, Object modifier) {
        SearchScreenJoinsKt.searchLoading(size, composer);
    }

    /** Box(modifier) with no content (ShimmerImages' placeholders). */
    public static void emptyBox(Modifier modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }
}
