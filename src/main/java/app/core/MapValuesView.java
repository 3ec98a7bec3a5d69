/*
 * Read-only values view over a FrozenMap, backed by a prebuilt list. The size comes from the map,
 * while iteration, asList and array copying come from the list. The two must therefore hold the
 * same number of elements.
 */
package app.core;

public final class MapValuesView extends FrozenCollection {
    public final transient FrozenMap map;
    public final transient ArrayFrozenList delegate;

    public MapValuesView(FrozenMap map, ArrayFrozenList delegate) {
        this.map = map;
        this.delegate = delegate;
    }

    @Override
    public FrozenList asList() {
        return this.delegate;
    }

    @Override
    public int copyIntoArray(int i, Object[] objArr) {
        return this.delegate.copyIntoArray(i, objArr);
    }

    @Override
    public boolean contains(Object obj) {
        // Membership is answered by a map lookup on the argument, with a non-null result counted
        // as present.
        return this.map.get(obj) != null;
    }

    @Override
    public boolean isPartialView() {
        // Marks this collection as a view over another structure, not standalone storage.
        return true;
    }

    @Override
    public ReadOnlyIterator elementIterator() {
        return this.delegate.listIterator(0);
    }

    @Override
    public int size() {
        return this.map.size();
    }
}
