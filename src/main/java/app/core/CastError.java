/*
 * A failed cast load's CastLoadResult, holding its message; two errors with equal messages are
 * equal.
 */
package app.core;

/** A cast load that failed, with its message. */
public final class CastError extends CastLoadResult {
    public final String value;

    public CastError(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Both equals and hashCode dereference value, so it must not be null.
        return this == other || (other instanceof CastError && value.equals(((CastError) other).value));
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "CastError(value=" + value + ")";
    }
}
