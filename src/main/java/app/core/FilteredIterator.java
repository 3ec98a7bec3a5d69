/*
 * Lazily walks a source iterator and yields only the elements that pass a filter, keeping one
 * look-ahead element between hasNext and next. Mode 0 tests each element with a Guava Predicate.
 * Any other mode checks membership in FilterSource.allowed while iterating FilterSource.items. For
 * example, items [a, b, c] with allowed {b} yield only b.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

import com.google.common.base.Predicate;

public final class FilteredIterator extends AbstractList2 {

    // 1 = value ready, 2 = not yet computed, 3 = exhausted, 4 = computing
    public int state = 2;
    public Object nextValue;
    public int mode;
    public Iterator source;
    public Object filter;

    @Override
    public final boolean hasNext() {
        int s = this.state;
        // Readiness lives in state rather than in nextValue, so null elements can pass through. If
        // the filter throws while state is 4, later hasNext calls throw IllegalStateException.
        if (s == 4) {
            throw new IllegalStateException();
        }
        switch (BuilderAppendHelper.toOrdinal(s)) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                this.state = 4;
                Object next = null;
                loop:
                switch (mode) {
                    case 0:
                        while (source.hasNext()) {
                            Object candidate = source.next();
                            if (((Predicate) filter).apply(candidate)) {
                                next = candidate;
                                break loop;
                            }
                        }
                        this.state = 3;
                        break;
                    case 1:
                    default:
                        while (source.hasNext()) {
                            Object candidate = source.next();
                            if (((FilterSource) filter).allowed.contains(candidate)) {
                                next = candidate;
                                break loop;
                            }
                        }
                        this.state = 3;
                        break;
                }

                // Either a match was stored (state still 4, becomes 1) or the loop ran dry and set
                // state to 3.
                this.nextValue = next;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting to 2 makes the next hasNext search again, and clearing nextValue drops the
        // iterator's reference to the returned element.
        this.state = 2;
        Object r = this.nextValue;
        this.nextValue = null;
        return r;
    }

    public FilteredIterator() {
        super(0);
    }

    public FilteredIterator(Iterator source, Predicate predicate) {
        this();
        mode = 0;
        this.source = source;
        filter = predicate;
    }

    public FilteredIterator(FilterSource set) {
        this();
        mode = 1;
        filter = set;
        source = set.items.iterator();
    }
}
