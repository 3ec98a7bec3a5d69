/*
 * An outcome handle that returns itself from self and always reports immutable, never mutable.
 */
package app.core;

public final class ImmutableOutcome extends OutcomeBase implements OutcomeHandle {
    @Override
    public final ImmutableOutcome self() {
        return this;
    }

    @Override
    public final boolean isImmutable() {
        return true;
    }

    @Override
    public final boolean isMutable() {
        return false;
    }
}
