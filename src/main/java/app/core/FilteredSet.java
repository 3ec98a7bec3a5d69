/*
 * A live view of a source set that exposes only the elements accepted by a predicate; nothing is
 * copied. Queries walk or consult the source on each call, so size and isEmpty cost a scan of the
 * whole source. Writes pass through to the source: adding rejects any element the predicate
 * refuses, and every removal method touches only accepted elements, leaving the rest of the source
 * alone. Iteration wraps the source iterator in a FilteredIterator that applies the same
 * predicate.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {
    public final Set source;
    public final Predicate predicate;

    public FilteredSet(Set source, Predicate predicate) {
        this.source = (Set) source;
        this.predicate = predicate;
    }

    @Override
    public final boolean add(Object obj) {
        // An element outside the filter is refused before the source is touched.
        SharedHelpers.checkArgument(predicate.apply(obj));
        return source.add(obj);
    }

    @Override
    public final boolean addAll(Collection elements) {
        // All elements are checked first, so one refused element stops the call before any are
        // added.
        Iterator iterator = elements.iterator();
        while (iterator.hasNext()) {
            SharedHelpers.checkArgument(predicate.apply(iterator.next()));
        }
        return source.addAll(elements);
    }

    /**
     * Removes only the accepted elements from the source; refused ones stay in it.
     */
    @Override
    public final void clear() {
        Iterable source = this.source;
        Predicate predicate = this.predicate;
        // For a random-access list, kept elements are shifted forward in place; e.g. [a, B, c]
        // with B accepted: a stays at 0, c is set at 1, then the tail from index 2 is cleared,
        // leaving [a, c].
        if (source instanceof RandomAccess && source instanceof List) {
            // Compact the kept elements to the front, then cut off the rest.
            List list = (List) source;
            // Throws right away if the predicate is null.
            predicate.getClass();
            int kept = 0;
            for (int index = 0; index < list.size(); index++) {
                Object element = list.get(index);
                if (!predicate.apply(element)) {
                    if (index > kept) {
                        try {
                            list.set(kept, element);
                        } catch (UnsupportedOperationException | IllegalArgumentException e) {
                            CollectionHelpers.removeRemainingMatches(list, predicate, kept, index);
                            return;
                        }
                    }
                    kept++;
                }
            }
            list.subList(kept, list.size()).clear();
            return;
        }
        // Any other source is cleaned through its own iterator's remove.
        Iterator iterator = source.iterator();
        predicate.getClass();
        while (iterator.hasNext()) {
            if (predicate.apply(iterator.next())) {
                iterator.remove();
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        Collection set = (Set) this.source;
        set.getClass();
        boolean inSetCollection = false;
        // A source that rejects the argument type or null is treated as not holding it.
        try {
            inSetCollection = set.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
        }
        // The predicate is only applied to elements the source actually holds.
        return inSetCollection ? this.predicate.apply(obj) : false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            // Goes through contains, so each element must be both in the source and accepted.
            if (!contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return ComposeKey.setEquals(this, obj);
    }

    @Override
    public final int hashCode() {
        return ComposeKey.setHashCode(this);
    }

    @Override
    public final boolean isEmpty() {
        Iterator it = source.iterator();
        Predicate predicate = this.predicate;
        SharedHelpers.checkNotNull(predicate, "predicate");
        // The scan stops at the first accepted element; -1 marks that none was found, which is the
        // only case reported as empty.
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (predicate.apply(it.next())) {
                break;
            }
            index++;
        }
        return !(index != -1);
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = this.source.iterator();
        iterator.getClass();
        Predicate predicate = this.predicate;
        predicate.getClass();
        return new FilteredIterator(iterator, predicate);
    }

    @Override
    public final boolean remove(Object obj) {
        // Checking contains first keeps a refused element that is present in the source from being
        // removed.
        return contains(obj) && source.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Iterator it = source.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            Object element = it.next();
            // Only elements that are both accepted and present in the argument are removed.
            if (predicate.apply(element) && elements.contains(element)) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        Iterator it = source.iterator();
        boolean changed = false;
        while (it.hasNext()) {
            Object element = it.next();
            // Accepted elements missing from the argument are removed; refused elements stay
            // whatever the argument holds.
            if (predicate.apply(element) && !elements.contains(element)) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        // Counted by scanning the whole source on every call.
        Iterator it = source.iterator();
        int count = 0;
        while (it.hasNext()) {
            if (predicate.apply(it.next())) {
                count++;
            }
        }
        return count;
    }

    @Override
    public final Object[] toArray() {
        // Elements are gathered through the filtered iterator, so the array holds only accepted
        // ones.
        Iterator it = iterator();
        ArrayList list = new ArrayList();
        while (((FilteredIterator) it).hasNext()) {
            list.add(it.next());
        }
        return list.toArray();
    }

    @Override
    public final Object[] toArray(Object[] result) {
        Iterator it = iterator();
        ArrayList list = new ArrayList();
        while (((FilteredIterator) it).hasNext()) {
            list.add(it.next());
        }
        return list.toArray(result);
    }
}
