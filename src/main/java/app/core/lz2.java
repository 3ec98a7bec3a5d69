/*
 * Remembers a LazyListState that starts at the first item with no scroll offset.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** Shrunk name for androidx.compose.foundation.lazy.LazyListStateKt: rememberLazyListState() with defaults. */
public final class lz2 {
    private lz2() {}

    public static LazyListState a(Composer composer) {
        // The trailing 3 marks both start values as defaults, which are also 0.
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
