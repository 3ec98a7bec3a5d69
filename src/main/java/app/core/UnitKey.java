// The search landing's effect key: kotlin.Unit.
package app.core;

public final class UnitKey {
    private UnitKey() {
    }

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
