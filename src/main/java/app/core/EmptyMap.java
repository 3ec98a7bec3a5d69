// Shrunk holder for Kotlin's EmptyMap object (internal to the stdlib): the shared immutable empty map.
package app.core;

import java.util.Collections;
import java.util.Map;

public final class EmptyMap {
    private EmptyMap() {
    }

    public static final Map INSTANCE = Collections.emptyMap();
}
