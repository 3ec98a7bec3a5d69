/*
 * Merges, freezes and opens for writing the list-valued fields of a message, reaching the field at
 * a given memory offset through a shared object accessor.
 */
package app.core;

import java.util.List;

public final class LiteListSchema extends FieldSchema {
    @Override
    public final void mergeFrom(long offset, Object message, Object other) {
        ObjectAccessor objectAccessor = FieldMemory.accessor;
        GrowableList growableList = (GrowableList) objectAccessor.getObject(message, offset);
        List otherList = (GrowableList) objectAccessor.getObject(other, offset);
        int size = growableList.size();
        int size2 = otherList.size();
        // When both lists have items, a frozen target is first grown into a writable list sized
        // for both, then the other list's items are appended.
        if (size > 0 && size2 > 0) {
            if (!((BaseList) growableList).isMutable) {
                growableList = growableList.grow(size2 + size);
            }
            growableList.addAll(otherList);
        }
        // If the target was empty, the other list object itself is stored in the field, so both
        // messages then share it.
        if (size > 0) {
            otherList = growableList;
        }
        FieldMemory.putObject(offset, message, otherList);
    }

    @Override
    public final void makeImmutable(Object message, long offset) {
        ((BaseList) (GrowableList) FieldMemory.accessor.getObject(message, offset)).isMutable = false;
    }

    @Override
    public final List mutableListAt(Object message, long offset) {
        GrowableList growableList = (GrowableList) FieldMemory.accessor.getObject(message, offset);
        if (!((BaseList) growableList).isMutable) {
            int size = growableList.size();
            // A frozen list is swapped for a grown writable one, with argument 10 when empty and
            // twice the size otherwise, e.g. 4 items gives 8.
            growableList = growableList.grow(size == 0 ? 10 : size * 2);
            FieldMemory.putObject(offset, message, growableList);
        }
        return growableList;
    }
}
