package app.core;

/**
 * The focus row's file facade, whose field KeyEventHandler4 kind 0 reads before it writes the row's focus state
 * (the read loads the class; the value is not used and the first commit does not show it).
 */
public final class FocusRowKt {
    public static final float value = 0f;

    private FocusRowKt() {
    }
}
