// Shrunk holder of Compose foundation's rememberLazyListState() (LazyListStateKt): hands on to it with its defaults.
package app.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public final class PagerFactory {
    private PagerFactory() {
    }

    public static LazyListState remember(Composer composer) { return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3); }
}
