package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Key handler in which mode picks the keys that fire the callback. The result says whether the
 * event was consumed, and only events whose keyEventType is 2 can fire or be consumed.
 */
public final class KeyEventHandler2 implements Function1 {
    public final int mode;
    public final Function0 callback;

    /**
     * Modes 2, 3, 5, 9, 13 and 15 call the callback with no null check, so they need a non-null
     * callback. The other modes tolerate null.
     */
    public KeyEventHandler2(int mode, Function0 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 4: {
                android.view.KeyEvent keyEvent = KeyEventWrapper.nativeEvent(obj);
                tp2.p(keyEvent, "event");
                if (DrawableFactory.keyEventType(keyEvent) == 2) {
                    long keyCode = tp2.c(keyEvent.getKeyCode());
                    // Same rule as mode 1.
                    if (KeyCodes.matches(keyCode, KeyCodes.ACTIVATE) && callback != null) {
                        callback.invoke();
                        return true;
                    }
                }
                return false;
            }
            default:
                throw new IllegalArgumentException("KeyEventHandler2 mode " + this.mode);
        }
    }
}
