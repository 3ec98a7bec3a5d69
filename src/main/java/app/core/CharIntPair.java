package app.core;

/**
 * An immutable pair of two values: a char key with its int value in the lookup tables, an
 * algorithm id with its digest in the signing block writer. [key] is the first value.
 */
public final class CharIntPair {
    public final Object first;
    public final Object second;
    public final Object key;

    public CharIntPair(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.key = first;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
