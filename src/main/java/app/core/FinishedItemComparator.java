package app.core;

import java.util.Comparator;

/** Orders My Stuff items (the in-progress and the finished lists): newest addedAt first. */
public final class FinishedItemComparator implements Comparator {
    public final int kind;

    public FinishedItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return UtilityHelpers.compareNullable(((MyStuffItem) b).addedAt, ((MyStuffItem) a).addedAt);
    }
}
