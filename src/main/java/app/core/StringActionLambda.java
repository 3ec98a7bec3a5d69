package app.core;

import kotlin.Unit;

/**
 * A merged action lambda bound to a string; kind 2 (ComposableItemRenderer's category card click): hands the
 * category to the provider. Written from ComposableItemRenderer, which builds it.
 */
public final class StringActionLambda implements Func0 {
    public final String value;
    public final int kind;
    public final Func1 action;

    public StringActionLambda(String value, int kind, Func1 action) {
        this.value = value;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.value);
        return Unit.INSTANCE;
    }
}
