/*
 * Stores a multimap as a map from each key to a collection of values, and totalSize counts every
 * stored value across all keys. The map passed in must be empty. collectionFactory must be set
 * before the first putEntry for a new key, because createCollection reads it without a check.
 */
package app.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

public final class MultiValueMap extends com.google.common.collect.a implements Serializable {
    public final transient Map map;
    public transient int totalSize;
    public transient ListSupplier collectionFactory;

    public MultiValueMap(Map map) {
        super(0);
        Checks.checkArgument(map.isEmpty());
        this.map = map;
    }

    @Override // com.google.common.collect.a
    public final Map a() {
        Map map = this.w;
        if (map == null) {
            Map map2 = this.map;
            // NavigableMap is tested before SortedMap because it is a subtype of it; the view is
            // built once, stored in w and returned on later calls.
            WrappedCollectionMap wrapped = map2 instanceof NavigableMap ? new FlowEntry(this, (NavigableMap) map2) : map2 instanceof SortedMap ? new SortedWrappedMap(this, (SortedMap) map2) : new WrappedCollectionMap(this, map2);
            this.w = wrapped;
            return wrapped;
        }
        return map;
    }

    public final void clearAll() {
        // Each value collection is cleared as well as the map, so collections handed out earlier
        // also end up empty; totalSize then goes back to 0.
        for (Collection collection : (Collection<Collection>) map.values()) {
            collection.clear();
        }
        map.clear();
        totalSize = 0;
    }

    public final Collection createCollection() {
        return (List) collectionFactory.get();
    }

    /**
     * Two calls with the same key and different values leave one map entry holding two values and
     * raise totalSize by 2.
     */
    public final boolean putEntry(Object obj, Object obj2) {
        Collection collection = (Collection) map.get(obj);
        if (collection == null) {
            Collection collectionCreateCollection = createCollection();
            // A new collection must accept its first value, and only successful adds increase
            // totalSize.
            if (!collectionCreateCollection.add(obj2)) {
                throw new AssertionError("New Collection violated the Collection spec");
            }
            totalSize++;
            map.put(obj, collectionCreateCollection);
            return true;
        }
        // An existing collection that refuses the value makes this return false and leaves
        // totalSize unchanged.
        if (!collection.add(obj2)) {
            return false;
        }
        totalSize++;
        return true;
    }
}
