/*
 * Failure outcome holding a CastError; equality compares results through tp2.g, while hashCode
 * reads result.value, so result and its value must be non-null.
 */
package app.core;

public final class FailResult extends CastOutcome
{
    public final CastError result;

    public FailResult(final CastError result) {
        this.result = result;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof FailResult && tp2.g(this.result, ((FailResult)o).result));
    }

    @Override
    public final int hashCode() {
        return this.result.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Fail(result=" + this.result + ")";
    }
}
