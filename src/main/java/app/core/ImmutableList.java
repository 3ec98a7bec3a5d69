/*
 * Read-only, random-access List base whose contents are fixed once built, so every mutator throws
 * UnsupportedOperationException. Static factories copy or wrap element arrays, pass them through
 * MovieUiUtils.requireNonNullElements, and hand them to fromArray, which returns the shared
 * EmptyImmutableList.EMPTY for length zero. Subclasses supply size() and get(int), and search,
 * equality, hashing, iteration and sub-listing are all built from those two calls.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * A single cursor over the shared empty list, returned by listIterator for every empty
     * instance so none is allocated.
     */
    public static final ListCursor EMPTY_LIST_ITERATOR = new ListCursor(EmptyImmutableList.EMPTY, 0);

    /**
     * Only the length argument decides emptiness: a length of 0 returns the shared EMPTY even if
     * elements holds entries.
     */
    public static EmptyImmutableList fromArray(int length, Object[] elements) {
        return length == 0 ? EmptyImmutableList.EMPTY : new EmptyImmutableList(length, elements);
    }

    public static ListBuilder builder() {
        return new ListBuilder(4);
    }

    /**
     * An ImmutableCollectionBase's own list view is returned as is unless it is partial, in which
     * case its contents are copied through toArray into a new list; any other collection is copied
     * with toArray and checked before wrapping.
     */
    public static ImmutableList copyOf(Collection collection) {
        if (collection instanceof ImmutableCollectionBase) {
            ImmutableList result = ((ImmutableCollectionBase) collection).asImmutableList();
            if (!result.isPartial()) {
                return result;
            }
            Object[] elements = result.toArray(ImmutableCollectionBase.EMPTY_ARRAY);
            return fromArray(elements.length, elements);
        }
        Object[] elements = collection.toArray();
        int length = elements.length;
        MovieUiUtils.requireNonNullElements(length, elements);
        return fromArray(length, elements);
    }

    public static EmptyImmutableList copyOfArray(Object[] elements) {
        if (elements.length == 0) {
            return EmptyImmutableList.EMPTY;
        }
        // Cloning first means later writes to the caller's array never reach the list, and the
        // element check runs on the copy.
        Object[] copy = (Object[]) elements.clone();
        MovieUiUtils.requireNonNullElements(copy.length, copy);
        return fromArray(copy.length, copy);
    }

    public static EmptyImmutableList of5(Long l, Long l2, Long l3, Long l4, Long l5) {
        Object[] elements = {l, l2, l3, l4, l5};
        MovieUiUtils.requireNonNullElements(5, elements);
        return fromArray(5, elements);
    }

    public static EmptyImmutableList of1(Object obj) {
        Object[] elements = {obj};
        MovieUiUtils.requireNonNullElements(1, elements);
        return fromArray(1, elements);
    }

    public static EmptyImmutableList of2(Object obj, Object obj2) {
        Object[] elements = {obj, obj2};
        MovieUiUtils.requireNonNullElements(2, elements);
        return fromArray(2, elements);
    }

    @Override // java.util.List
    public final void add(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // app.core.ImmutableCollectionBase
    public final ImmutableList asImmutableList() {
        return this;
    }

    @Override // app.core.ImmutableCollectionBase
    public int copyIntoArray(int offset, Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override // java.util.Collection, java.util.List
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override // java.util.List
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof List)) {
                return false;
            }
            List list = (List) obj;
            int size = size();
            if (size != list.size()) {
                return false;
            }
            // A list without RandomAccess is walked with two iterators in step instead of get(i)
            // per index; sizes already match here, so the loop only compares elements until one
            // differs or both run out.
            if (!(list instanceof RandomAccess)) {
                Iterator itListIterator = iterator();
                Iterator it = list.iterator();
                do {
                    if (!itListIterator.hasNext()) {
                        return !it.hasNext();
                    }
                } while (it.hasNext() && DownloadUi.objectsEqual(itListIterator.next(), it.next()));
                return false;
            }
            for (int i = 0; i < size; i++) {
                if (!DownloadUi.objectsEqual(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    @Override // java.util.List
    public final int hashCode() {
        int iHashCode = 1;
        for (int i = 0; i < size(); i++) {
            // Same recurrence as List.hashCode, h = 31 * h + e.hashCode(); the double complement
            // leaves the value unchanged. For a one-element list [x] the result is 31 +
            // x.hashCode(). Each element's hashCode is called directly, so a null element would
            // throw.
            iHashCode = ~~(get(i).hashCode() + iHashCode * 31);
        }
        return iHashCode;
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        // A null query returns -1 without scanning; lastIndexOf does the same.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.lang.Iterable, java.util.Collection
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans backward from the last index, so the first hit is the highest matching position.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override // app.core.ImmutableCollectionBase
    public final AbstractList2 unmodifiableIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final ListCursor listIterator(int i) {
        // Accepts positions 0 through size() inclusive, the valid cursor positions; empty lists
        // get the shared EMPTY_LIST_ITERATOR.
        Checks.checkPositionIndex(i, size());
        return isEmpty() ? EMPTY_LIST_ITERATOR : new ListCursor(this, i);
    }

    @Override // java.util.List
    public ImmutableList subList(int fromIndex, int toIndex) {
        Checks.checkPositionIndexes(fromIndex, toIndex, size());
        // i is the sub-list length, which equals size() only for fromIndex 0 and toIndex size(),
        // returning this. A length of zero gives EMPTY; otherwise, for example, subList(1, 4) on
        // five elements becomes SubListImpl(this, 1, 3) over indices 1 to 3.
        int i = toIndex - fromIndex;
        return i == size() ? this : i == 0 ? EmptyImmutableList.EMPTY : new SubListImpl(this, fromIndex, i);
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        return listIterator(0);
    }
}
