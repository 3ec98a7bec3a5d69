package app.core;

import kotlin.Unit;

/** Shrunk name for the kotlin.Unit instance: hands on to Unit.INSTANCE. */
public final class mj7 {
    public static final Unit a = Unit.INSTANCE;
    public static final Unit INSTANCE = Unit.INSTANCE;

    private mj7() {
    }
}
