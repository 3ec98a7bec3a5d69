/*
 * Value wrapper around a map with equality, hash and text taken from the map contents. EMPTY is a
 * shared instance over an immutable empty copy, so two Extras with equal maps compare equal.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Extras {

    public static final Extras EMPTY;

    public final Map data;

    static {
        // The immutable copy keeps the shared EMPTY instance from being changed through its map.
        Map map = MediaUtils.immutableMapCopy(new LinkedHashMap());
        EMPTY = new Extras(map);
    }

    public Extras(Map map) {
        this.data = map;
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "Extras(data=" + this.data + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Extras)) {
            return false;
        }
        Extras other = (Extras) obj;
        return NullChecks.areEqual(this.data, other.data);
    }
}
