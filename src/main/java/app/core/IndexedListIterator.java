/*
 * Read-only ListIterator over an m88 that starts at a given index and moves a cursor in both
 * directions. The list size is captured once at construction, and all bounds checks use that
 * captured value.
 */
package app.core;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import app.core.co6;
import app.core.m88;
import app.core.oj7;

public final class IndexedListIterator extends oj7 implements ListIterator {
    public final int size;
    public int cursor;
    public final m88 list;

    public IndexedListIterator(m88 list, int i) {
        super(1);
        int size = list.size();
        // The start index may equal size, which places the cursor after the last element. For a
        // 3-element list, 3 is accepted and 4 throws IndexOutOfBoundsException.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(co6.B(i, size, "index"));
        }
        // Fixed at construction; if the list shrinks afterwards, hasNext can still report true,
        // and the get call then decides what happens.
        this.size = size;
        this.cursor = i;
        this.list = list;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.cursor;
        // Post-increment: with the cursor at 1, next returns element 1 and leaves the cursor at 2.
        this.cursor = i + 1;
        return elementAt(i);
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement: with the cursor at 3 on a 3-element list, previous moves the cursor to 2
        // and returns element 2.
        int i = this.cursor - 1;
        this.cursor = i;
        return elementAt(i);
    }

    @Override
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
