// Shrunk holder of Kotlin's empty map (kotlin.collections.EmptyMap): no log extras, no headers, no alignment lines.
package app.core;

import java.util.Map;

import kotlin.collections.MapsKt;

@SuppressWarnings("rawtypes")
public final class LogAttributes {
    private LogAttributes() {
    }

    /** emptyMap(), under each name the code reads it by. */
    public static final Map EMPTY = MapsKt.emptyMap();
    public static final Map NONE = EMPTY;
    public static final Map a = EMPTY;
    public static final Map defaults = EMPTY;
    public static final Map defaultHeaders = EMPTY;
    public static final Map EmptyAlignmentLines = EMPTY;
}
