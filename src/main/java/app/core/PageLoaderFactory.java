// Shrunk holder of rememberLazyGridState() as the staff page calls it: hands on to GridStates.
package app.core;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;

public final class PageLoaderFactory {
    private PageLoaderFactory() {
    }

    public static LazyGridState create(Composer composer) { return GridStates.remember(composer); }
}
