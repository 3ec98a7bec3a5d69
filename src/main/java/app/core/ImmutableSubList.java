/*
 * Presents a window of a parent m88 without copying its elements: it shares the parent's array and
 * shifts every index by offset, after passing the index and length to co6.z or co6.A.
 */
package app.core;

import app.core.co6;
import app.core.m88;

public final class ImmutableSubList extends m88 {
    public final transient int length;
    public final transient int offset;
    public final m88 parent;

    public ImmutableSubList(m88 parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] b() {
        return this.parent.b();
    }

    @Override
    public final int c() {
        // Example: a parent c() of 2 with offset 3 gives 5, and with length 4 h() gives 9.
        return this.parent.c() + this.offset;
    }

    @Override
    public final int h() {
        return this.parent.c() + this.offset + this.length;
    }

    @Override
    public final Object get(int index) {
        co6.z(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public final m88 subList(int fromIndex, int toIndex) {
        co6.A(fromIndex, toIndex, this.length);
        int start = this.offset;
        // The parent builds the nested view directly, so a sublist of a sublist does not chain
        // through this object.
        return this.parent.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
