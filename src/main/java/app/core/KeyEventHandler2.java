/*
 * Turns a key event into a Boolean result and runs the stored callback when the key matches the
 * set that mode selects. Each instance fixes mode and callback once in the constructor. invoke
 * branches on mode, takes the android.view.KeyEvent out of a KeyEventWrapper, and accepts only
 * events whose DrawableFactory.keyEventType is 2. It then compares the key code with KeyCodes
 * constants such as BACK, ACTIVATE, ESCAPE, ENTER or SPACE. True reports the event as consumed,
 * and false lets it pass on.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One class serves many key bindings. The mode value picks which keys trigger the callback and
 * whether a missing callback still consumes the event.
 */
public final class KeyEventHandler2 implements Function1 {
    /**
     * Modes 0, 11 and any value without its own case behave the same: they run callback on BACK.
     */
    public final int mode;
    /**
     * May be null only for modes whose branch checks it: 0, 1, 4, 6, 7, 8, 10, 11, 12, 14 and the
     * default. Modes 2, 3, 5, 9, 13 and 15 call it directly, so they need a non-null callback.
     */
    public final Function0 callback;

    public KeyEventHandler2(int mode, Function0 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    /**
     * Every branch returns a Boolean, boxed automatically or through Boolean.valueOf. Every mode
     * except 4 casts obj to KeyEventWrapper, so any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 4: {
                // Unlike the other modes, mode 4 gets the native event through
                // KeyEventWrapper.nativeEvent instead of casting obj and reading its keyEvent
                // field.
                android.view.KeyEvent keyEvent = KeyEventWrapper.nativeEvent(obj);
                tp2.p(keyEvent, "event");
                // In every mode except 15 the type check runs before the key match, so a matching
                // key on an event of another type still returns false.
                if (DrawableFactory.keyEventType(keyEvent) == 2) {
                    long keyCode = tp2.c(keyEvent.getKeyCode());
                    // A null callback turns a matching ACTIVATE key into false, which leaves the
                    // event unconsumed.
                    if (KeyCodes.matches(keyCode, KeyCodes.ACTIVATE) && callback != null) {
                        callback.invoke();
                        return true;
                    }
                }
                return false;
            }
            // Mode 0 consumes BACK only when a callback is present; with a null callback the event
            // passes on.
            case 0: {
                KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
                android.view.KeyEvent keyEvent = keyEventWrapper.keyEvent;
                tp2.p(keyEvent, "event");
                if (DrawableFactory.keyEventType(keyEvent) == 2) {
                    long keyCode = tp2.c(keyEvent.getKeyCode());
                    if (KeyCodes.matches(keyCode, KeyCodes.BACK) && callback != null) {
                        callback.invoke();
                        return true;
                    }
                }
                return false;
            }
            // Mode 1 works like mode 4, except that the event comes from the wrapper's keyEvent
            // field.
            case 1: {
                KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
                android.view.KeyEvent keyEvent = keyEventWrapper.keyEvent;
                tp2.p(keyEvent, "event");
                if (DrawableFactory.keyEventType(keyEvent) == 2) {
                    long keyCode = tp2.c(keyEvent.getKeyCode());
                    if (KeyCodes.matches(keyCode, KeyCodes.ACTIVATE) && callback != null) {
                        callback.invoke();
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
                android.view.KeyEvent keyEvent = keyEventWrapper.keyEvent;
                tp2.p(keyEvent, "event");
                boolean handled = false;
                if (DrawableFactory.keyEventType(keyEvent) == 2) {
                    long keyCode = tp2.c(keyEvent.getKeyCode());
                    // Mode 2 consumes both ACTIVATE and SPACE but runs the callback only for
                    // ACTIVATE. Any other key or type returns false.
                    if (KeyCodes.matches(keyCode, KeyCodes.ACTIVATE)) {
                        callback.invoke();
                        handled = true;
                    } else if (KeyCodes.matches(keyCode, KeyCodes.SPACE)) {
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
            }
            case 3: {
                KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
                android.view.KeyEvent keyEvent = keyEventWrapper.keyEvent;
                tp2.p(keyEvent, "event");
                // Mode 3 accepts five keys: ENTER, NUMPAD_ENTER, DPAD_CENTER, BUTTON_SELECT and
                // SPACE. The key code is recomputed for each comparison, and the short-circuiting
                // || skips every comparison when the type is not 2.
                if (DrawableFactory.keyEventType(keyEvent) != 2 || (!KeyCodes.matches(tp2.c(keyEvent.getKeyCode()), KeyCodes.ENTER) && !KeyCodes.matches(tp2.c(keyEvent.getKeyCode()), KeyCodes.NUMPAD_ENTER) && !KeyCodes.matches(tp2.c(keyEvent.getKeyCode()), KeyCodes.DPAD_CENTER) && !KeyCodes.matches(tp2.c(keyEvent.getKeyCode()), KeyCodes.BUTTON_SELECT) && !KeyCodes.matches(tp2.c(keyEvent.getKeyCode()), KeyCodes.SPACE))) {
                    return false;
                }
                callback.invoke();
                return true;
            }
            // Mode 5 is mode 1 without the null check on callback.
            case 5: {
                KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
                android.view.KeyEvent keyEvent = keyEventWrapper.keyEvent;
                tp2.p(keyEvent, "event");
                if (DrawableFactory.keyEventType(keyEvent) == 2) {
                    long keyCode = tp2.c(keyEvent.getKeyCode());
                    if (KeyCodes.matches(keyCode, KeyCodes.ACTIVATE)) {
                        callback.invoke();
                        return true;
                    }
                }
                return false;
            }
            case 6: {
                KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
                android.view.KeyEvent keyEvent = keyEventWrapper.keyEvent;
                tp2.p(keyEvent, "event");
                boolean handled = false;
                // Mode 6 tests callback first, so with no callback it returns false for every
                // event, BACK included.
                if (callback != null && DrawableFactory.keyEventType(keyEvent) == 2) {
                    long keyCode = tp2.c(keyEvent.getKeyCode());
                    if (KeyCodes.matches(keyCode, KeyCodes.BACK)) {
                        callback.invoke();
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
            }
            case 7: {
                KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
                android.view.KeyEvent keyEvent = keyEventWrapper.keyEvent;
                tp2.p(keyEvent, "event");
                if (DrawableFactory.keyEventType(keyEvent) != 2 || !KeyCodes.matches(tp2.c(keyEvent.getKeyCode()), KeyCodes.BACK)) {
                    return false;
                }
                // Mode 7 consumes BACK even when callback is null. Modes 0, 6, 11 and 14 return
                // false in that case.
                Function0 function = callback;
                if (function == null) {
                    return true;
                }
                function.invoke();
                return true;
            }
            case 8: {
                KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
                android.view.KeyEvent keyEvent = keyEventWrapper.keyEvent;
                tp2.p(keyEvent, "event");
                // handled starts false, and only the BACK branch with a non-null callback sets it.
                boolean handled = false;
                if (DrawableFactory.keyEventType(keyEvent) == 2) {
                    long keyCode = tp2.c(keyEvent.getKeyCode());
                    if (KeyCodes.matches(keyCode, KeyCodes.ESCAPE)) {
                    } else if (KeyCodes.matches(keyCode, KeyCodes.BACK) && callback != null) {
                        callback.invoke();
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
            }
            case 9: {
                KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
                android.view.KeyEvent keyEvent = keyEventWrapper.keyEvent;
                tp2.p(keyEvent, "event");
                if (DrawableFactory.keyEventType(keyEvent) == 2) {
                    long keyCode = tp2.c(keyEvent.getKeyCode());
                    // In mode 9, ACTIVATE runs the callback and returns true, and SPACE returns
                    // true without running it. Every other key of type 2 returns false.
                    if (KeyCodes.matches(keyCode, KeyCodes.ACTIVATE)) {
                        callback.invoke();
                    } else if (!KeyCodes.matches(keyCode, KeyCodes.SPACE)) {
                        if (!KeyCodes.matches(keyCode, KeyCodes.ESCAPE)) {
                            KeyCodes.matches(keyCode, KeyCodes.BACK);
                        }
                        return false;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
                android.view.KeyEvent keyEvent = keyEventWrapper.keyEvent;
                tp2.p(keyEvent, "event");
                // Mode 10 reacts to ESCAPE rather than BACK and, like mode 6, checks callback
                // before the event type.
                if (callback != null && DrawableFactory.keyEventType(keyEvent) == 2) {
                    long keyCode = tp2.c(keyEvent.getKeyCode());
                    if (KeyCodes.matches(keyCode, KeyCodes.ESCAPE)) {
                        callback.invoke();
                        return true;
                    }
                }
                return false;
            }
            case 11: {
                KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
                android.view.KeyEvent keyEvent = keyEventWrapper.keyEvent;
                tp2.p(keyEvent, "event");
                if (DrawableFactory.keyEventType(keyEvent) == 2) {
                    long keyCode = tp2.c(keyEvent.getKeyCode());
                    if (KeyCodes.matches(keyCode, KeyCodes.BACK) && callback != null) {
                        callback.invoke();
                        return true;
                    }
                }
                return false;
            }
            case 12: {
                KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
                android.view.KeyEvent keyEvent = keyEventWrapper.keyEvent;
                tp2.p(keyEvent, "event");
                // Mode 12 rejects early when callback is null, then accepts SPACE, ENTER or
                // NUMPAD_ENTER. Mode 13 below uses the same key set without the null check.
                if (DrawableFactory.keyEventType(keyEvent) != 2 || callback == null) {
                    return false;
                }
                long keyCode = tp2.c(keyEvent.getKeyCode());
                if (!KeyCodes.matches(keyCode, KeyCodes.SPACE) && !KeyCodes.matches(keyCode, KeyCodes.ENTER) && !KeyCodes.matches(keyCode, KeyCodes.NUMPAD_ENTER)) {
                    return false;
                }
                callback.invoke();
                return true;
            }
            case 13: {
                KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
                android.view.KeyEvent keyEvent = keyEventWrapper.keyEvent;
                tp2.p(keyEvent, "event");
                if (DrawableFactory.keyEventType(keyEvent) != 2) {
                    return false;
                }
                long keyCode = tp2.c(keyEvent.getKeyCode());
                if (!KeyCodes.matches(keyCode, KeyCodes.SPACE) && !KeyCodes.matches(keyCode, KeyCodes.ENTER) && !KeyCodes.matches(keyCode, KeyCodes.NUMPAD_ENTER)) {
                    return false;
                }
                callback.invoke();
                return true;
            }
            case 14: {
                KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
                android.view.KeyEvent keyEvent = keyEventWrapper.keyEvent;
                tp2.p(keyEvent, "event");
                // Mode 14 checks the callback last, so BACK with a null callback returns false, as
                // in mode 0.
                if (DrawableFactory.keyEventType(keyEvent) != 2 || !KeyCodes.matches(tp2.c(keyEvent.getKeyCode()), KeyCodes.BACK) || callback == null) {
                    return false;
                }
                callback.invoke();
                return true;
            }
            case 15: {
                KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
                android.view.KeyEvent keyEvent = keyEventWrapper.keyEvent;
                tp2.p(keyEvent, "event");
                // Mode 15 tests the key before the event type, accepts ENTER or NUMPAD_ENTER, and
                // returns the Boolean constants directly. The order changes no result, because
                // both tests must pass.
                if ((KeyCodes.matches(tp2.c(keyEvent.getKeyCode()), KeyCodes.ENTER) || KeyCodes.matches(tp2.c(keyEvent.getKeyCode()), KeyCodes.NUMPAD_ENTER)) && DrawableFactory.keyEventType(keyEvent) == 2) {
                    callback.invoke();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            // Any mode not listed above, negative values included, takes this BACK-with-callback
            // path.
            default: {
                KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
                android.view.KeyEvent keyEvent = keyEventWrapper.keyEvent;
                tp2.p(keyEvent, "event");
                if (DrawableFactory.keyEventType(keyEvent) == 2) {
                    long keyCode = tp2.c(keyEvent.getKeyCode());
                    if (KeyCodes.matches(keyCode, KeyCodes.BACK) && callback != null) {
                        callback.invoke();
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
