/*
 * Builds immutable hash sets from an array of elements and supplies set equality, hashing and a
 * cached list view. construct sizes an open-addressing table with tableSizeFor, drops duplicates
 * by linear probing, and moves the unique elements to the front of the input array. It then
 * returns the shared empty set, a SingletonSet, or a RegularSet that holds the table, the mask,
 * the unique count and the sum of the element hashes. asList builds its list on the first call and
 * keeps it in asListCache for later calls.
 */
package app.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public abstract class ImmutableHashSet extends AbstractImmutableCollection implements Set {
    public static final int HASH_FLAG = 0;
    /**
     * Null until asList first runs; after that the same list is returned on every call.
     */
    public transient ImmutableArrayList asListCache;

    /** Returns a power-of-two table size that keeps the load factor below 0.7. */
    public static int tableSizeFor(int i) {
        // Inputs below 2 are raised to 2. Example: i=5 gives max-1=4, highestOneBit 4, doubled to
        // 8, and 8*0.7=5.6 is not below 5, so the result is 8; i=6 needs 16.
        int max = Math.max(i, 2);
        // The bound is 0.7 of 2^30, so the doubling loop below cannot pass 2^30.
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1);
            do {
                highestOneBit += highestOneBit;
            } while (highestOneBit * 0.7d < max);
            return highestOneBit;
        }
        // From that bound up to 2^30 the size is capped at 2^30; anything larger is rejected.
        if (max < 1073741824) {
            return 1073741824;
        }
        throw new IllegalArgumentException("collection too large");
    }

    /**
     * i is the number of elements to read from objArr; objArr is rewritten in place, with the
     * unique elements packed at its front.
     */
    public static ImmutableHashSet construct(int i, Object... objArr) {
        if (i != 0) {
            if (i != 1) {
                int tableSizeFor = tableSizeFor(i);
                Object[] objArr2 = new Object[tableSizeFor];
                // The size is a power of two, so size-1 works as a bit mask for the slot index.
                int i2 = tableSizeFor - 1;
                int i3 = 0;
                int i4 = 0;
                for (int i5 = 0; i5 < i; i5++) {
                    Object obj = objArr[i5];
                    if (obj == null) {
                        // A null element is rejected, and its index goes into the message.
                        throw new NullPointerException(StringBuilderUtils.concatWithInt(i5, "at index "));
                    }
                    int hashCode = obj.hashCode();
                    int mixHash = MaskUtil.mixHash(hashCode);
                    while (true) {
                        // Linear probing: an occupied slot holding a different element moves the
                        // hash on by one. The load factor stays below 0.7, so a free slot is
                        // always found.
                        int i6 = mixHash & i2;
                        Object obj2 = objArr2[i6];
                        if (obj2 != null) {
                            // An equal element is already stored, so this duplicate is dropped and
                            // not counted.
                            if (obj2.equals(obj)) {
                                break;
                            }
                            mixHash++;
                        } else {
                            // i4 is the write position for the next unique element. i3 sums the
                            // raw hash codes, which matches what hashCode() computes.
                            objArr[i4] = obj;
                            objArr2[i6] = obj;
                            i3 += hashCode;
                            i4++;
                            break;
                        }
                    }
                }
                // Clears the slots that duplicates left behind.
                Arrays.fill(objArr, i4, i, (Object) null);
                // Several inputs that were all equal collapse to a singleton.
                if (i4 == 1) {
                    Object obj3 = objArr[0];
                    obj3.getClass();
                    return new SingletonSet(obj3);
                }
                // Many duplicates shrink the table. Example: 8 inputs give a table of 16; with
                // only 2 unique elements tableSizeFor(2)=4 is below 8, so the set is built again.
                if (tableSizeFor(i4) < tableSizeFor / 2) {
                    return construct(i4, objArr);
                }
                int length = objArr.length;
                // The element array is trimmed when fewer than 3/4 of its slots are used. Example:
                // length 8 gives a threshold of 6, so 5 unique elements are copied into an array
                // of 5.
                return new RegularSet(i3, i2, i4, i4 < (length >> 1) + (length >> 2) ? Arrays.copyOf(objArr, i4) : objArr, objArr2);
            }
            // A single element skips the table. getClass() throws NullPointerException if it is
            // null.
            Object obj4 = objArr[0];
            obj4.getClass();
            return new SingletonSet(obj4);
        }
        // Zero elements return the shared EMPTY instance.
        return RegularSet.EMPTY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Shortcut: two table-backed sets with different hash sums cannot be equal.
        if ((obj instanceof ImmutableHashSet) && (this instanceof RegularSet) && (((ImmutableHashSet) obj) instanceof RegularSet) && hashCode() != obj.hashCode()) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Sets are equal when they have the same size and this set contains all of the other's
        // elements. A ClassCastException or NullPointerException from the other set counts as
        // unequal.
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                return size() == set.size() && containsAll(set);
            } catch (ClassCastException | NullPointerException unused) {
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Sum of the element hashes, with null counted as 0. The sum may wrap on overflow.
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }

    @Override
    public ImmutableArrayList asList() {
        ImmutableArrayList immutableArrayList = this.asListCache;
        if (immutableArrayList != null) {
            return immutableArrayList;
        }
        ImmutableArrayList createAsList = createAsList();
        this.asListCache = createAsList;
        return createAsList;
    }

    /**
     * Copies the elements into an array and wraps it as an ImmutableArrayList of the same length.
     */
    public ImmutableArrayList createAsList() {
        Object[] array = toArray(AbstractImmutableCollection.EMPTY_ARRAY);
        ListHelper listHelper = ImmutableArrayList.HELPER;
        return ImmutableArrayList.fromArray(array.length, array);
    }
}
