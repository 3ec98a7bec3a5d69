package app.core;

import kotlin.Unit;

/** Renamed holder of the kotlin.Unit instance: hands on to Unit.INSTANCE. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;

    private UnitValue() {
    }
}
