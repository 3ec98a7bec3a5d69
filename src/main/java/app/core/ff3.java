package app.core;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Shrunk name for kotlin.collections.MapsKt: hands on to mapOf / mapCapacity. */
public final class ff3 {
    private ff3() {
    }

    public static <K, V> Map<K, V> i0(Pair<? extends K, ? extends V> pair) { return MapsKt.mapOf(pair); }

    public static int h0(int expectedSize) { return MapsKt.mapCapacity(expectedSize); }
}
