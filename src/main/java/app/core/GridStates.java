// Shrunk holder of Compose foundation's rememberLazyGridState() (LazyGridStateKt): hands on to it with its defaults.
package app.core;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.Composer;

public final class GridStates {
    private GridStates() {
    }

    public static LazyGridState remember(Composer composer) { return LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3); }
}
