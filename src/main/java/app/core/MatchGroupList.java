/*
 * A read-only list with two modes, chosen by which constructor is used. Kind 0 lists the groups of
 * a MatchResult: it returns "" for a group that gave null, and it answers contains, indexOf and
 * lastIndexOf for non-String elements without searching. Kind 1 is a reversed view over a delegate
 * list. The delegate is held by reference, so later changes to it show through, and kind 1 has its
 * own indexed iterators.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.core.lj0;
import kotlin.text.MatchResult;
import app.core.tp2;
import kotlin.ranges.IntRange;

public final class MatchGroupList extends AbstractReadOnlyList {

    public final Object backing;
    public final int kind;

    public MatchGroupList(MatchResult matchResult) {
        super(0);
        kind = 0;
        this.backing = matchResult;
    }

    public MatchGroupList(List delegate) {
        super(0);
        kind = 1;
        tp2.p(delegate, "delegate");
        this.backing = delegate;
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                // One more than groupCount(), so a pattern with two groups yields three elements,
                // at indices 0 to 2.
                return ((MatchResult) backing).a.groupCount() + 1;
            default:
                return ((List) backing).size();
        }
    }


    @Override
    public boolean contains(Object element) {
        switch (kind) {
            case 0:
                // A non-String element can never be a group, so it is rejected before the
                // superclass search runs.
                return !(element instanceof String) ? false : super.contains((String) element);
            default:
                return super.contains(element);
        }
    }


    @Override
    public final Object get(int index) {
        switch (kind) {
            case 0: {
                String matched = ((MatchResult) backing).a.group(index);
                return matched != null ? matched : "";
            }
            default: {
                List list = (List) backing;
                // Valid indices run from 0 to lj0.G0(this); if that is 2, index 0 reads delegate
                // element 2 and index 2 reads element 0.
                if (index < 0 || index > lj0.G0(this)) {
                    throw new IndexOutOfBoundsException(StringBuilders.start(index, "Element index ", " must be in range [")
                            .append(new IntRange(0, lj0.G0(this))).append("].").toString());
                }
                // Reads the delegate from its end.
                return list.get(lj0.G0(this) - index);
            }
        }
    }


    @Override
    public int indexOf(Object element) {
        switch (kind) {
            case 0:
                return !(element instanceof String) ? -1 : super.indexOf((String) element);
            default:
                return super.indexOf(element);
        }
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 1:
                return new IndexedIterator(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object element) {
        switch (kind) {
            case 0:
                return !(element instanceof String) ? -1 : super.lastIndexOf((String) element);
            default:
                return super.lastIndexOf(element);
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (kind) {
            case 1:
                return new IndexedIterator(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override
    public ListIterator listIterator(int index) {
        switch (kind) {
            case 1:
                // The start index is passed to IndexedIterator unchanged, while kind 0 uses the
                // superclass iterator instead.
                return new IndexedIterator(this, index);
            default:
                return super.listIterator(index);
        }
    }
}
