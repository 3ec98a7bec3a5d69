/*
 * Set view over a backing map, with its behaviour chosen by mode. Mode 0 views a SimpleMap and
 * uses AbstractSet's iterator-based defaults for add, clear, contains and remove. Mode 1 treats
 * each element as a Map.Entry and reads and writes a SortedEntryMap directly. iterator and size
 * cast the map to SimpleMap only for mode 0 and to SortedEntryMap for every other value, so the
 * map passed in must match the mode, or those casts fail.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class CompositeMapView<K, V> extends AbstractSet<V> {
    public final int mode;
    public final Map<K, V> map;

    public CompositeMapView(int i, Map<K, V> map) {
        this.mode = i;
        this.map = map;
    }

    @Override
    public boolean add(V v) {
        switch (this.mode) {
            case 0:
            default:
                return super.add(v);
            case 1:
                // Mode 1 adds by putting the entry's key and value into the sorted map. An entry
                // whose key already maps to an equal value returns false without writing. The key
                // must be Comparable, or the cast throws.
                Map.Entry entry = (Map.Entry) v;
                if (contains(entry)) {
                    return false;
                }
                ((SortedEntryMap) this.map).put((Comparable) entry.getKey(), entry.getValue());
                return true;
        }
    }

    @Override
    public void clear() {
        switch (this.mode) {
            case 0:
            default:
                super.clear();
                break;
            case 1:
                ((SortedEntryMap) this.map).clear();
                break;
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
            default:
                return super.contains(obj);
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Object obj2 = ((SortedEntryMap) this.map).get(entry.getKey());
                Object value = entry.getValue();
                // Values are compared by identity first and then by equals, so two null values
                // count as a match.
                return obj2 == value || (obj2 != null && obj2.equals(value));
        }
    }

    @Override
    public Iterator<V> iterator() {
        switch (this.mode) {
            case 0:
                return new SimpleMapIterator((SimpleMap) this.map);
            default:
                return new SortedEntryIterator((SortedEntryMap) this.map);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
            default:
                return super.remove(obj);
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                // The map is only changed when both key and value match, so an entry whose key
                // maps to a different value leaves the map unchanged and returns false.
                if (!contains(entry)) {
                    return false;
                }
                ((SortedEntryMap) this.map).remove(entry.getKey());
                return true;
        }
    }

    @Override
    public final int size() {
        switch (this.mode) {
            case 0:
                // Mode 0 reads SimpleMap's size field directly rather than calling a method.
                return ((SimpleMap) this.map).size;
            default:
                return ((SortedEntryMap) this.map).size();
        }
    }
}
