/*
 * Returns Guava's immutable copy of a map; null keys or values make copyOf throw.
 */
package app.core;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/** Shrunk holder of Guava's ImmutableMap.copyOf. */
public final class MapCopies {
    private MapCopies() {
    }

    public static ImmutableMap copyOf(Map map) {
        return ImmutableMap.copyOf(map);
    }
}
