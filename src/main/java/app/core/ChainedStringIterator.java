/*
 * Walks two iterators in sequence, all of first and then all of second, and wraps each item in a
 * StringElement. Items of first must be Integers, which are turned into decimal text, and items of
 * second must be Strings; otherwise the casts in next throw ClassCastException.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ChainedStringIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ChainedStringIterator(Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {
        boolean isInsideLiteral = first.hasNext();
        if (isInsideLiteral) {
            return true;
        }
        return second.hasNext();
    }

    @Override
    public final Object next() {
        Iterator iterator = first;
        if (iterator.hasNext()) {
            Object next = iterator.next();
            String characterOrLiteral = String.valueOf(((Integer) next).intValue());
            return new StringElement(characterOrLiteral);
        }
        Iterator iterator2 = second;
        if (iterator2.hasNext()) {
            String character = (String) iterator2.next();
            return new StringElement(character);
        }
        // Both iterators are exhausted, which matches hasNext returning false.
        throw new NoSuchElementException();
    }
}
