package app.core;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Shrunk name for kotlin.collections.EmptyMap: a = the empty map (MapsKt.emptyMap()). */
public final class fc7 {
    public static final Map a = MapsKt.emptyMap();

    private fc7() {
    }
}
