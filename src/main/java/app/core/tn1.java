package app.core;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Shrunk name for kotlin.collections.EmptyMap: a = the empty map (MapsKt.emptyMap()). */
public final class tn1 {
    public static final Map a = MapsKt.emptyMap();

    private tn1() {
    }
}
