/*
 * Builds read-only Kotlin maps from Pair values for Java callers, either from a pair array or from
 * four separate pairs.
 */
package app.core;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Shrunk name for kotlin.collections.MapsKt: hands on to mapOf / plus. */
public final class ef3 {
    private ef3() {
    }

    public static <K, V> Map<K, V> k0(Pair<? extends K, ? extends V>[] pairs) { return MapsKt.mapOf(pairs); }

    public static <K, V> Map<K, V> k0(Pair<? extends K, ? extends V> a, Pair<? extends K, ? extends V> b, Pair<? extends K, ? extends V> c, Pair<? extends K, ? extends V> d) { return MapsKt.mapOf(a, b, c, d); }

    /**
     * Returns a new map with the pair added; an existing key takes the pair's value, and the input
     * map stays unchanged.
     */
    public static <K, V> Map<K, V> n0(Map<? extends K, ? extends V> map, Pair<? extends K, ? extends V> pair) { return MapsKt.plus(map, pair); }
}
