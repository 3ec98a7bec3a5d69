/*
 * Array-backed list of objects: elements holds the items, and size counts how many of its leading
 * slots are in use, so capacity can exceed size. Each mutator calls ensureMutable first, and each
 * except remove-free reads bumps modCount. Capacity grows to max(length * 3 / 2 + 1, 10).
 */
package app.core;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends ProtoListBase implements RandomAccess {
    public static final Object[] EMPTY_ELEMENTS = new Object[0];
    /**
     * Shared zero-capacity list; its constructor passes false to the base class, where mutableCopy
     * passes true.
     */
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(EMPTY_ELEMENTS, 0, false);
    public Object[] elements;
    public int size;

    public ObjectArrayList(Object[] objArr, int i, boolean z) {
        super(z);
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public final ProtoList mutableCopy(int i) {
        // The requested capacity must be at least size, else IllegalArgumentException; capacity 0,
        // possible only when empty, reuses the shared empty array. Example: with size 3,
        // mutableCopy(8) gives an 8-slot copy holding the same 3 items.
        if (i >= this.size) {
            Object[] copyOf = i == 0 ? EMPTY_ELEMENTS : Arrays.copyOf(this.elements, i);
            return new ObjectArrayList(copyOf, this.size, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException("Index:" + i + ", Size:" + this.size);
        }
        Object[] objArr = this.elements;
        int i2 = this.size;
        // With a spare slot, the tail from i to size-1 shifts right in place; when full, a larger
        // array is filled around the gap at i. Example: length 10 grows to 16, and length 0 grows
        // to 10.
        if (i2 < objArr.length) {
            System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
        } else {
            Object[] objArr2 = new Object[Math.max((objArr.length * 3) / 2 + 1, 10)];
            System.arraycopy(this.elements, 0, objArr2, 0, i);
            System.arraycopy(this.elements, i, objArr2, i + 1, this.size - i);
            this.elements = objArr2;
        }
        this.elements[i] = obj;
        this.size++;
        this.modCount++;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException("Index:" + i + ", Size:" + this.size);
        }
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.size;
        // Removing the last item needs no shift; otherwise the items after i move left by one.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        // Grows only when every slot is used, then writes at index size.
        if (i == objArr.length) {
            this.elements = Arrays.copyOf(objArr, Math.max((objArr.length * 3) / 2 + 1, 10));
        }
        Object[] objArr2 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = obj;
        this.modCount++;
        return true;
    }
}
