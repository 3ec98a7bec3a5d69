package app.core;

/** Shrunk name for kotlin.Unit (the value a finished coroutine step returns): hands on to it. */
public final class UnitResult {
    private UnitResult() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
