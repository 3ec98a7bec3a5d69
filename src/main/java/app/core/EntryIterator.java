/*
 * Walks a flat array that holds keys and values in alternating slots, advancing two slots per step
 * and wrapping each pair in an entry built with the given factory.
 */
package app.core;

public final class EntryIterator extends MapIteratorBase {
    public final EntryFactory entryFactory;

    public EntryIterator(EntryFactory entryFactory) {
        this.entryFactory = entryFactory;
    }

    @Override
    public final Object next() {
        int index = this.index;
        this.index = index + 2;
        Object key = elements[index];
        Object value = elements[index + 1];
        return new EntryImpl(entryFactory, key, value);
    }
}
