// Shrunk holder of Compose foundation's BoxScopeInstance (BoxScope.align outside a Box lambda).
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

public final class BoxAlign {
    private BoxAlign() {
    }

    public static final BoxScope INSTANCE = BoxScopeInstance.INSTANCE;
}
