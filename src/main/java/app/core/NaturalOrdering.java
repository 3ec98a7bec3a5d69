/*
 * Guava Ordering over Comparable values, with two shared instances selected by direction: 0
 * compares with compareTo and any other value uses the reversed call. compare, reverse and
 * toString all switch on that field, so NATURAL.reverse() is REVERSE and REVERSE.reverse() is
 * NATURAL.
 */
package app.core;

import java.io.Serializable;

import com.google.common.collect.Ordering;

public final class NaturalOrdering extends Ordering implements Serializable {
    public final int direction;
    public static final NaturalOrdering NATURAL = new NaturalOrdering(0);
    public static final NaturalOrdering REVERSE = new NaturalOrdering(1);

    public NaturalOrdering(int direction) {
        super();
        this.direction = direction;
    }

    /**
     * Any direction other than 0 counts as reversed, so such an instance reverses to NATURAL.
     */
    @Override
    public Ordering reverse() {
        switch (direction) {
            case 0:
                return REVERSE;
            default:
                return NATURAL;
        }
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (direction) {
            case 0:
                Comparable a = (Comparable) o1;
                Comparable b = (Comparable) o2;
                // Both getClass calls make a null argument throw NullPointerException before
                // compareTo runs.
                a.getClass();
                b.getClass();
                return a.compareTo(b);
            default:
                Comparable a2 = (Comparable) o1;
                Comparable b2 = (Comparable) o2;
                a2.getClass();
                // Only a2 is null-checked. The same reference gives 0 without calling compareTo;
                // otherwise the roles swap, e.g. comparing 3 with 5 calls 5.compareTo(3) and
                // returns 1.
                return a2 == b2 ? 0 : b2.compareTo(a2);
        }
    }

    @Override
    public String toString() {
        switch (direction) {
            case 0:
                return "Ordering.natural()";
            default:
                return "Ordering.natural().reverse()";
        }
    }
}
