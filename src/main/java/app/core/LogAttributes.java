package app.core;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Shrunk holder of kotlin's shared empty map (EmptyMap): EMPTY is MapsKt.emptyMap(). */
public final class LogAttributes {
    private LogAttributes() {
    }

    public static final Map EMPTY = MapsKt.emptyMap();
}
