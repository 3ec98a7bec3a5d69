/*
 * Remembers a lazy grid's scroll state across recompositions, starting at the first item with no
 * scroll offset.
 */
package app.core;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.Composer;

/** Shrunk name for androidx.compose.foundation.lazy.grid.LazyGridStateKt: rememberLazyGridState() with defaults. */
public final class hx2 {
    private hx2() {}

    /**
     * The final 3 marks both the index and the offset as defaults.
     */
    public static LazyGridState a(Composer composer) {
        return LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
    }
}
