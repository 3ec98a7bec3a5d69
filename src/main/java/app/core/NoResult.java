package app.core;

import kotlin.Unit;

/** Shrunk name for kotlin.Unit as a lambda's result (DisplayLambda, MaybeVisibleContent): hands on Unit.INSTANCE. */
public final class NoResult {
    private NoResult() {
    }

    public static final Unit INSTANCE = Unit.INSTANCE;
}
