/*
 * Adapts a Loader to the ReadOnlyState and ValueState interfaces, reading its stale field and
 * forwarding getValue on every call without caching.
 */
package app.core;

public final class StateDelegate implements ReadOnlyState, ValueState {
    public final Loader delegate;

    public StateDelegate(Loader loader) {
        this.delegate = loader;
    }

    @Override
    public final boolean isStale() {
        return this.delegate.stale;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }
}
