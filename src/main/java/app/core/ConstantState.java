/*
 * Wraps a fixed value and an enabled flag as a ReadOnlyState; both are final and set once in the
 * constructor, so every read returns the same pair.
 */
package app.core;

public final class ConstantState implements ReadOnlyState {
    public final Object value;
    public final boolean enabled;

    public ConstantState(Object obj, boolean enabled) {
        this.value = obj;
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
