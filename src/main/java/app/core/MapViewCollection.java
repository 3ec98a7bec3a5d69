/*
 * Live collection view over a MultiValueMap. Mode 0 presents the map as key/value entries, and any
 * other mode presents it as the flat sequence of values. Reads go through the owner's asMap() and
 * totalSize, while clear and remove act on the owner, so changes made through the view reach the
 * map.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MapViewCollection extends AbstractCollection {
    public final int mode;
    public final MultiValueMap owner;

    public MapViewCollection(MultiValueMap multiValueMap, int i) {
        this.mode = i;
        this.owner = multiValueMap;
    }

    @Override // java.util.AbstractCollection
    public final void clear() {
        // Both modes clear the whole map, because every entry and every value belongs to it.
        switch (this.mode) {
            case 0:
                this.owner.clearAll();
                return;
            default:
                this.owner.clearAll();
                return;
        }
    }

    @Override // java.util.AbstractCollection
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                // An entry counts as contained only when its key maps to a collection holding its
                // value. Objects that are not entries are never contained.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    Collection collection = (Collection) this.owner.asMap().get(key);
                    return collection != null && collection.contains(value);
                }
                return false;
            default:
                // Value mode scans each key's collection until one holds the object, so the cost
                // grows with the number of keys.
                Iterator it = this.owner.asMap().values().iterator();
                while (it.hasNext()) {
                    if (((Collection) it.next()).contains(obj)) {
                        return true;
                    }
                }
                return false;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                // The iterator flag is the reverse of the mode: entry mode (0) passes 1, and value
                // mode passes 0.
                return new FlatMapIterator(this.owner, 1);
            default:
                return new FlatMapIterator(this.owner, 0);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean remove(Object obj) {
        boolean removeEntry;
        switch (this.mode) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Only that single key/value pairing is removed, through the owner. An object
                    // that is not an entry removes nothing.
                    removeEntry = this.owner.removeEntry(key, value);
                } else {
                    removeEntry = false;
                }
                return removeEntry;
            default:
                // Value mode relies on AbstractCollection, which searches with the iterator and
                // removes through it.
                return super.remove(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        switch (this.mode) {
            case 0:
                // Both modes report the owner's totalSize, since each entry carries exactly one
                // value.
                return this.owner.totalSize;
            default:
                return this.owner.totalSize;
        }
    }
}
