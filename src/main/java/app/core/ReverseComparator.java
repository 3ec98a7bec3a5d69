/*
 * Ordering that reverses a wrapped ordering: compare(a, b) returns the wrapped compare(b, a).
 * Reversing it again returns the wrapped ordering itself rather than nesting a further wrapper.
 * Equality, hashing and text all derive from the wrapped ordering.
 */
package app.core;

import java.io.Serializable;

public final class ReverseComparator extends ComparisonOrder implements Serializable {
    public final ComparisonOrder comparator;

    public ReverseComparator(ComparisonOrder ordering) {
        super(0);
        this.comparator = ordering;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.comparator.compare(obj2, obj);
    }

    @Override
    public final ComparisonOrder reverse() {
        return this.comparator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseComparator) {
            return this.comparator.equals(((ReverseComparator) obj).comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negating the hash keeps it consistent with equals, which compares only the wrapped
        // ordering.
        return -this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator + ".reverse()";
    }
}
