/*
 * Reads and writes List fields of an object directly at a memory offset through MemoryAccessor.
 * getOrCreateMutableList makes sure the field holds a list that can grow, swapping empty or
 * read-only lists it recognizes for writable ones with extra capacity. mergeList appends another
 * object's list through it, and makeImmutable freezes the stored list in place or stores an
 * unmodifiable wrapper. After makeImmutable, a later getOrCreateMutableList copies the frozen list
 * instead of writing into it.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldCopier extends FieldCopier {
    /**
     * Runtime class of the wrapper that Collections.unmodifiableList returns, used to recognize
     * lists that are already wrapped.
     */
    public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.EMPTY_LIST).getClass();

    /**
     * Returns the list at offset j of messageLite, ready to take about i more elements. The field
     * must already hold a non-null list.
     */
    public static List getOrCreateMutableList(long j, int i, Object messageLite) {
        List arrayList;
        List list = (List) MemoryAccessor.UNSAFE.getObject(messageLite, j);
        // An empty list is always replaced by a fresh one of capacity i, whatever its type, so the
        // stored empty list is never written into.
        if (list.isEmpty()) {
            if (list instanceof ManagedList) {
                arrayList = new StringElementList(i);
            } else if ((list instanceof SizedCollection) && (list instanceof MutableCopyable)) {
                arrayList = ((MutableCopyable) list).mutableCopyWithCapacity(i);
            } else {
                arrayList = new ArrayList(i);
            }
            MemoryAccessor.putObject(j, messageLite, arrayList);
            return arrayList;
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            ArrayList arrayList2 = new ArrayList(list.size() + i);
            arrayList2.addAll(list);
            MemoryAccessor.putObject(j, messageLite, arrayList2);
            return arrayList2;
        } else if (list instanceof ExtendableCollection) {
            StringElementList rz = new StringElementList(list.size() + i);
            rz.addAll((ExtendableCollection) list);
            MemoryAccessor.putObject(j, messageLite, rz);
            return rz;
        } else if ((list instanceof SizedCollection) && (list instanceof MutableCopyable) && !((BaseList) ((MutableCopyable) list)).mutable) {
            MutableCopyable mutableCopyable = (MutableCopyable) list;
            MutableCopyable mutableCopyWithCapacity = mutableCopyable.mutableCopyWithCapacity(list.size() + i);
            MemoryAccessor.putObject(j, messageLite, mutableCopyWithCapacity);
            return mutableCopyWithCapacity;
        } else {
            return list;
        }
    }

    @Override // app.core.FieldCopier
    public final void makeImmutable(Object messageLite, long j) {
        List list = (List) MemoryAccessor.UNSAFE.getObject(messageLite, j);
        List unmodifiableList;
        if (!(list instanceof ManagedList)) {
            if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
                return;
            }
            if ((list instanceof SizedCollection) && (list instanceof MutableCopyable)) {
                BaseList baseList = (BaseList) ((MutableCopyable) list);
                // Freezes the list in place by clearing its flag rather than wrapping it, so
                // nothing needs to be stored back.
                if (baseList.mutable) {
                    baseList.mutable = false;
                }
                return;
            }
            unmodifiableList = Collections.unmodifiableList(list);
        } else {
            unmodifiableList = ((ManagedList) list).asUnmodifiable();
        }
        MemoryAccessor.putObject(j, messageLite, unmodifiableList);
    }

    @Override // app.core.FieldCopier
    public final void mergeList(long j, Object obj, Object obj2) {
        List list = (List) MemoryAccessor.UNSAFE.getObject(obj2, j);
        List orCreateMutableList = getOrCreateMutableList(j, list.size(), obj);
        int size = orCreateMutableList.size();
        int size2 = list.size();
        if (size > 0 && size2 > 0) {
            orCreateMutableList.addAll(list);
        }
        MemoryAccessor.putObject(j, obj, size > 0 ? orCreateMutableList : list);
    }

    @Override // app.core.FieldCopier
    public final List getList(Object messageLite, long j) {
        // Uses an extra-capacity hint of 10 because the caller gives no size.
        return getOrCreateMutableList(j, 10, messageLite);
    }
}
