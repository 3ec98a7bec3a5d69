// Shrunk holder of Compose foundation's LazyColumn as the inbox screen calls it (only the arrangement and the content are given; defaults bits mark the rest).
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class LazyLists {
    private LazyLists() {
    }

    @SuppressWarnings("unchecked")
    public static void lazyColumn(Object modifier, Object state, Object contentPadding, Arrangement.Vertical verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content,
            Composer composer, int changed, int defaults) {
        InboxSupportKt.lazyColumnOf(verticalArrangement, content, composer, 0);
    }

    /** LazyColumn(modifier, state, verticalArrangement, content) as the live search's letter list calls it. */
    public static void column(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            Object contentPadding, Arrangement.Vertical verticalArrangement, Object horizontalAlignment, Object flingBehavior,
            boolean userScrollEnabled, Object overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        SearchKeyboardJoinsKt.lazyColumnWith(modifier, state, verticalArrangement, content, composer);
    }
}
