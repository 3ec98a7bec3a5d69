/*
 * Holds an integer range from start to end, where an end of Integer.MAX_VALUE stands for no upper
 * bound.
 */
package app.core;

public final class BoundedIntRange {

    public final int end;
    public final int start;

    public BoundedIntRange(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    public static BoundedIntRange atLeast(int i) {
        return new BoundedIntRange(i, Integer.MAX_VALUE);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.start);
        sb.append(", ");
        int i = this.end;
        // A bounded end closes the bracket, and an unbounded one prints an infinity sign, e.g.
        // atLeast(3) prints "[3, ∞)".
        return sb.append(i < Integer.MAX_VALUE ? TextHelpers.concat(i, "]") : "\u221e)").toString();
    }
}
