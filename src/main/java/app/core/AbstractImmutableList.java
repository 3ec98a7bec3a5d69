/*
 * Gives immutable lists their shared read behaviour. Membership goes through indexOf, and
 * iteration starts from listIterator(0). Every change is left to abstract methods that return an
 * AbstractImmutableList. Bulk additions are collected in the ListBuilder that builder() supplies.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractImmutableList extends BaseList implements List, Collection, ObservableCollection {
    @Override // java.util.Collection, java.util.List
    public final boolean contains(Object elem) {
        // Membership is exactly indexOf's answer, so the subclass's indexOf decides which elements
        // count as equal.
        return ((AbstractImmutableList) this).indexOf(elem) != -1;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean containsAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        // An empty Collection is contained trivially and returns true. Any other Iterable is
        // walked, and the first element not contained returns false.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (!contains(it.next())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    public AbstractImmutableList withAll(Collection elements) {
        // The elements go into whatever builder the subclass supplies, and the result of build()
        // is returned; this method assigns no field of this list.
        ListBuilder listBuilder = builder();
        listBuilder.addAll(elements);
        return listBuilder.build();
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        // The view keeps this list and both bounds; this method does no bounds check.
        return new SubListView(this, fromIndex, toIndex);
    }

    public abstract AbstractImmutableList insertAt(int index, Object element);

    public abstract AbstractImmutableList append(Object element);

    public abstract ListBuilder builder();

    public abstract AbstractImmutableList removeMatching(ElementFilter filter);

    public abstract AbstractImmutableList removeAtIndex(int index);

    public abstract AbstractImmutableList replaceAt(int index, Object element);

    public AbstractImmutableList() {
        super(0);
    }
}
