/*
 * A SortedSet view showing only the elements of a backing SortedSet that pass a Predicate.
 * comparator comes from the backing set. subSet, headSet and tailSet wrap the backing set's range
 * view with the same predicate, so ranges stay filtered. first scans upward for the first passing
 * element, and last steps downward.
 */
package o;

import com.google.common.base.Predicate;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;

public final class mg6 extends lg6 implements SortedSet {
    public mg6(Set set, Predicate predicate) {
        super(set, predicate);
    }

    @Override // java.util.SortedSet
    public final Comparator comparator() {
        return ((SortedSet) this.a).comparator();
    }

    @Override // java.util.SortedSet
    public final SortedSet subSet(Object from, Object to) {
        return new mg6(((SortedSet) this.a).subSet(from, to), this.b);
    }

    @Override // java.util.SortedSet
    public final SortedSet headSet(Object to) {
        return new mg6(((SortedSet) this.a).headSet(to), this.b);
    }

    @Override // java.util.SortedSet
    public final SortedSet tailSet(Object from) {
        return new mg6(((SortedSet) this.a).tailSet(from), this.b);
    }

    @Override // java.util.SortedSet
    public final Object first() {
        Iterator iterator = this.a.iterator();
        // getClass() is called only to force a NullPointerException if the iterator or the
        // predicate is null.
        iterator.getClass();
        Predicate predicate = this.b;
        predicate.getClass();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (predicate.apply(element)) {
                return element;
            }
        }
        // Thrown when no element passes, including when the set is empty.
        throw new NoSuchElementException();
    }

    @Override // java.util.SortedSet
    public final Object last() {
        SortedSet sortedSet = (SortedSet) this.a;
        // Walks down from the end until an element passes the filter.
        while (true) {
            // With backing {1, 2, 3, 4} and an odd-number filter, 4 fails, headSet(4) leaves {1,
            // 2, 3}, and 3 is returned. If nothing passes, last() on the emptied set throws
            // NoSuchElementException.
            Object first = sortedSet.last();
            if (this.b.apply(first)) {
                return first;
            }
            sortedSet = sortedSet.headSet(first);
        }
    }
}
