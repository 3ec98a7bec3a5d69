package app.core;

/**
 * The focus card's file facade, whose field KeyEventHandler4 kind 1 reads before it writes the card's focus state
 * (the read loads the class; the value is not used and the first commit does not show it).
 */
public final class FocusCardKt {
    public static final float value = 0f;

    private FocusCardKt() {
    }
}
