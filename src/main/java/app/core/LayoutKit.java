// The search screen's name for LayoutHelpers (BackHandler, padding with defaults): hands on to it.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutKit {
    private LayoutKit() {
    }

    public static void backHandler(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        LayoutHelpers.backHandler(enabled, onBack, composer, changed, defaults);
    }

    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return LayoutHelpers.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** The search results' grids (SearchScreenKt.resultsList, suggestionList): LazyVerticalGrid as Layouts.lazyRow draws it. */
    public static void verticalGrid(androidx.compose.foundation.lazy.grid.GridCells columns, Modifier modifier, Object state,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, Object flingBehavior,
            boolean reverseLayout, Object overscrollEffect, kotlin.jvm.functions.Function1 content, Composer composer,
            int changed, int mask) {
        Layouts.lazyRow(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior,
                reverseLayout, overscrollEffect, content, composer, changed, mask);
    }

    /** modifier.padding(horizontal.dp, vertical.dp) (the search keyboard panel). */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return SearchKeyboardJoinsKt.paddingHv(modifier, horizontal, vertical);
    }

    /** modifier.padding(horizontal = horizontal.dp); mask bit 2 leaves vertical at 0 (the search keyboard's query row). */
    public static Modifier paddingHorizontal(Modifier modifier, float horizontal, float vertical, int mask) {
        return SearchKeyboardJoinsKt.paddingHv(modifier, horizontal, vertical);
    }
}
