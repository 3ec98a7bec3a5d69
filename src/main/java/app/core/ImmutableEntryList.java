/*
 * Exposes the flat key/value array x of a qg8 as a list of immutable entries, with y as the entry
 * count.
 */
package app.core;

import java.util.AbstractMap;
import app.core.eq6;
import app.core.qg8;
import app.core.uf8;

public final class ImmutableEntryList extends uf8 {
    public final qg8 entries;

    public ImmutableEntryList(qg8 map) {
        super();
        this.entries = map;
    }

    @Override
    public final Object get(int i) {
        qg8 map = this.entries;
        eq6.i(i, map.y);
        // Entry i takes its key from x[2i] and its value from x[2i+1]. For i = 2 these are x[4]
        // and x[5]. The getClass calls throw NullPointerException if either slot is null.
        Object obj = map.x[i + i];
        obj.getClass();
        Object obj2 = map.x[i + i + 1];
        obj2.getClass();
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final int size() {
        return this.entries.y;
    }
}
