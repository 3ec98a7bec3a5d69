/*
 * FlowCollector whose kind decides how each emitted Boolean reaches the MoviePlayerViewModel. kind
 * 0 stores it in autoSelectSubtitle, kind 1 calls cancelRetry only on true, and any other kind
 * sets the refreshing flow. emit never suspends and always returns Unit.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateFlagCollector implements FlowCollector {
    public final int kind;
    public final MoviePlayerViewModel owner;

    public StateFlagCollector(MoviePlayerViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                owner.autoSelectSubtitle = ((Boolean) value).booleanValue();
                break;

            // default sits before case 1, but dispatch is by value, so kind 1 still reaches its
            // own case.
            default:
                Boolean bool = (Boolean) value;
                MutableStateFlow refreshing = owner.refreshing;
                refreshing.getClass();
                refreshing.setValue(bool);
                break;

            case 1:
                if (((Boolean) value).booleanValue()) {
                    owner.cancelRetry();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
