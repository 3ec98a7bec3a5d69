/*
 * Wraps another iterator and turns each String it yields into a WrappedString, one element at a
 * time as next is called; hasNext passes straight through.
 */
package app.core;

import java.util.Iterator;

public final class MappedStringIterator implements Iterator {
    public final Iterator source;

    public MappedStringIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public final Object next() {
        // Each element must be a String, or the cast throws ClassCastException.
        String rawValue = (String) source.next();
        return new WrappedString(rawValue);
    }
}
