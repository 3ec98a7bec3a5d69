// Shrunk holder of kotlin.collections.mapOf as the main frame's back key handler calls it (its debug log fields).
package app.core;

import java.util.Map;
import kotlin.Pair;

public final class MapHelpers {
    private MapHelpers() {
    }

    @SafeVarargs
    public static Map mapOf(Pair... pairs) {
        return MapUtils.mapOf(pairs);
    }
}
