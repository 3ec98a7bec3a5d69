package app.core;

import java.util.LinkedHashMap;

/**
 * Shrunk name for Guava's RegularImmutableMap (package-private there): a map built from
 * alternating keys and values, as ImmutableMap.of(k1, v1, k2, v2, ...) makes it.
 */
public final class ServiceRegistry extends LinkedHashMap<String, Object> {
    public static ServiceRegistry of(int size, Object[] alternatingKeysAndValues, Object builder) {
        ServiceRegistry map = new ServiceRegistry();
        for (int i = 0; i < size; i++) {
            map.put((String) alternatingKeysAndValues[2 * i], alternatingKeysAndValues[2 * i + 1]);
        }
        return map;
    }
}
