package app.core;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Shrunk holder of kotlin.collections map statics (mapOf, plus, toMap, toMutableMap, mapCapacity), plus a debug-log helper. */
public final class MapUtils {
    private MapUtils() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return MapsKt.plus(map, other);
    }

    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, Pair<? extends K, ? extends V> pair) {
        return MapsKt.plus(map, pair);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> toMap(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.toMap(pairs);
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    public static <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }

    /** Initial hash capacity for an expected size. */
    public static int mapCapacity(int expectedSize) {
        return CapacityMath.mapCapacity(expectedSize);
    }

    /** Writes a debug line with named fields (see DebugLog). */
    public static void logPairs(String tag, String message, Map<String, ?> fields) {
        DebugLog.log(tag, message, (Map<String, Object>) fields);
    }
}
