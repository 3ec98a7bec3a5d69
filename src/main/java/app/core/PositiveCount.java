/*
 * Immutable int count that must be positive: 0 or -3 reach Checks.fail in the constructor.
 * Equality and hash code depend only on count.
 */
package app.core;

public final class PositiveCount {
    public final int count;

    public PositiveCount(int count) {
        this.count = count;
        if (!(count > 0)) {
            Checks.fail("Provided count should be larger than zero");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PositiveCount) && this.count == ((PositiveCount) obj).count;
    }

    @Override
    public final int hashCode() {
        return -this.count;
    }
}
