/*
 * Wraps a row child's weight modifier, built by calling RowScopeInstance directly on the empty
 * Modifier instead of inside a row's scope, and forwards every Modifier operation to that one
 * element. Chaining a WeightSpec therefore acts like chaining the weight element itself.
 */
package app.core;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A row child's weight (RowScope.weight(weight, fill)), as ScreenContentLambda builds it before the row's scope is
 * named: the layout weight element, handed on whole.
 */
public final class WeightSpec implements Modifier {
    private final Modifier element;

    public WeightSpec(float weight, boolean fill) {
        // With fill true the child takes its whole share of the row's leftover width; with false
        // it may measure smaller.
        this.element = RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return element.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return element.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return element.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return element.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        // Returns the inner element's chain, so the result no longer holds this wrapper.
        return element.then(other);
    }
}
