/*
 * Turns key events into calls to one of two zero-argument callbacks, with mode choosing which
 * D-pad keys map to which callback. Every mode unwraps the native KeyEvent, checks it for null,
 * and only looks at events whose DrawableFactory.eventType is 2. Any other event, and any key not
 * listed for the mode, returns false. The Boolean returned says whether the event was consumed.
 * Modes differ in whether a null callback is tolerated and whether a missing callback still counts
 * as consumed.
 */
package app.core;

import android.view.KeyEvent;

public final class KeyEventHandler implements Func1 {
    /**
     * Selects the key table in invoke; any value outside 0 to 12 falls through to the default
     * table.
     */
    public final int mode;
    /**
     * Called directly in modes 0, 2, 3, 4, 6, 7, 8, 9, 11 and 12, so it must be non-null there.
     * Modes 1, 5, 10 and the default table check it for null first.
     */
    public final Func0 onFirst;
    /**
     * Called directly in modes 0, 2, 3, 4, 6, 7, 8, 9, 11 and the default table; modes 1, 5, 10
     * and 12 tolerate null.
     */
    public final Func0 onSecond;

    public KeyEventHandler(Func0 onFirst, Func0 onSecond, int mode) {
        this.mode = mode;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    /** The screens' form: plain Function0 callbacks (Kotlin lambdas, remembered actions). */
    public KeyEventHandler(kotlin.jvm.functions.Function0 onFirst, kotlin.jvm.functions.Function0 onSecond, int mode) {
        // Adapts each Kotlin function with Func0.of, so invoke treats both constructors alike.
        this(Func0.of(onFirst), Func0.of(onSecond), mode);
    }

    @Override
    public final Object invoke(Object v) {
        switch (mode) {
            // Mode 0: RIGHT calls onFirst, and LEFT or BACK calls onSecond.
            case 0: {
                KeyEvent event = KeyEventWrapper.nativeEvent(v);
                boolean consumed = false;
                RuntimeHelpers.checkParameterNotNull(event, "event");
                if (DrawableFactory.eventType(event) == 2) {
                    // keyOf turns the Android key code into the long form that KeyCodes.matches
                    // compares against the named keys.
                    long dpad = RuntimeHelpers.keyOf(event.getKeyCode());
                    // Branches are tested in order with else, so at most one callback runs per
                    // event.
                    if (KeyCodes.matches(dpad, KeyCodes.RIGHT)) {
                        onFirst.invoke();
                        consumed = true;
                    } else if (KeyCodes.matches(dpad, KeyCodes.LEFT) || KeyCodes.matches(dpad, KeyCodes.BACK)) {
                        onSecond.invoke();
                        consumed = true;
                    }
                }
                return consumed;
            }
            // Mode 1: RIGHT calls onFirst and UP calls onSecond, each only if present. A missing
            // callback leaves the event unconsumed; for example, UP with onSecond null returns
            // false.
            case 1: {
                KeyEvent event = KeyEventWrapper.nativeEvent(v);
                boolean consumed = false;
                RuntimeHelpers.checkParameterNotNull(event, "event");
                if (DrawableFactory.eventType(event) == 2) {
                    long dpad = RuntimeHelpers.keyOf(event.getKeyCode());
                    if (KeyCodes.matches(dpad, KeyCodes.RIGHT)) {
                        Func0 onFirst = this.onFirst;
                        if (onFirst != null) {
                            onFirst.invoke();
                            consumed = true;
                        }
                    } else if (KeyCodes.matches(dpad, KeyCodes.UP)) {
                        Func0 onSecond = this.onSecond;
                        if (onSecond != null) {
                            onSecond.invoke();
                            consumed = true;
                        }
                    }
                }
                return consumed;
            }
            // Mode 2: LEFT calls onFirst, and UP calls onSecond.
            case 2: {
                KeyEvent event = KeyEventWrapper.nativeEvent(v);
                boolean consumed = false;
                RuntimeHelpers.checkParameterNotNull(event, "event");
                if (DrawableFactory.eventType(event) == 2) {
                    long dpad = RuntimeHelpers.keyOf(event.getKeyCode());
                    if (KeyCodes.matches(dpad, KeyCodes.LEFT)) {
                        onFirst.invoke();
                        consumed = true;
                    } else if (KeyCodes.matches(dpad, KeyCodes.UP)) {
                        onSecond.invoke();
                        consumed = true;
                    }
                }
                return consumed;
            }
            // Mode 3, and mode 4 below with the same table: UP calls onFirst, and DOWN calls
            // onSecond.
            case 3: {
                KeyEvent event = KeyEventWrapper.nativeEvent(v);
                boolean consumed = false;
                RuntimeHelpers.checkParameterNotNull(event, "event");
                if (DrawableFactory.eventType(event) == 2) {
                    long dpad = RuntimeHelpers.keyOf(event.getKeyCode());
                    if (KeyCodes.matches(dpad, KeyCodes.UP)) {
                        onFirst.invoke();
                        consumed = true;
                    } else if (KeyCodes.matches(dpad, KeyCodes.DOWN)) {
                        onSecond.invoke();
                        consumed = true;
                    }
                }
                return consumed;
            }
            case 4: {
                KeyEvent event = KeyEventWrapper.nativeEvent(v);
                boolean consumed = false;
                RuntimeHelpers.checkParameterNotNull(event, "event");
                if (DrawableFactory.eventType(event) == 2) {
                    long dpad = RuntimeHelpers.keyOf(event.getKeyCode());
                    if (KeyCodes.matches(dpad, KeyCodes.UP)) {
                        onFirst.invoke();
                        consumed = true;
                    } else if (KeyCodes.matches(dpad, KeyCodes.DOWN)) {
                        onSecond.invoke();
                        consumed = true;
                    }
                }
                return consumed;
            }
            // Mode 5 repeats mode 1, null checks included.
            case 5: {
                KeyEvent event = KeyEventWrapper.nativeEvent(v);
                boolean consumed = false;
                RuntimeHelpers.checkParameterNotNull(event, "event");
                if (DrawableFactory.eventType(event) == 2) {
                    long dpad = RuntimeHelpers.keyOf(event.getKeyCode());
                    if (KeyCodes.matches(dpad, KeyCodes.RIGHT)) {
                        Func0 onFirst = this.onFirst;
                        if (onFirst != null) {
                            onFirst.invoke();
                            consumed = true;
                        }
                    } else if (KeyCodes.matches(dpad, KeyCodes.UP)) {
                        Func0 onSecond = this.onSecond;
                        if (onSecond != null) {
                            onSecond.invoke();
                            consumed = true;
                        }
                    }
                }
                return consumed;
            }
            // Mode 6 repeats mode 0.
            case 6: {
                KeyEvent event = KeyEventWrapper.nativeEvent(v);
                boolean consumed = false;
                RuntimeHelpers.checkParameterNotNull(event, "event");
                if (DrawableFactory.eventType(event) == 2) {
                    long dpad = RuntimeHelpers.keyOf(event.getKeyCode());
                    if (KeyCodes.matches(dpad, KeyCodes.RIGHT)) {
                        onFirst.invoke();
                        consumed = true;
                    } else if (KeyCodes.matches(dpad, KeyCodes.LEFT) || KeyCodes.matches(dpad, KeyCodes.BACK)) {
                        onSecond.invoke();
                        consumed = true;
                    }
                }
                return consumed;
            }
            // Mode 7 repeats mode 2.
            case 7: {
                KeyEvent event = KeyEventWrapper.nativeEvent(v);
                boolean consumed = false;
                RuntimeHelpers.checkParameterNotNull(event, "event");
                if (DrawableFactory.eventType(event) == 2) {
                    long dpad = RuntimeHelpers.keyOf(event.getKeyCode());
                    if (KeyCodes.matches(dpad, KeyCodes.LEFT)) {
                        onFirst.invoke();
                        consumed = true;
                    } else if (KeyCodes.matches(dpad, KeyCodes.UP)) {
                        onSecond.invoke();
                        consumed = true;
                    }
                }
                return consumed;
            }
            // Modes 8 and 9 share one table: LEFT calls onFirst, and RIGHT calls onSecond.
            case 8: {
                KeyEvent event = KeyEventWrapper.nativeEvent(v);
                boolean consumed = false;
                RuntimeHelpers.checkParameterNotNull(event, "event");
                if (DrawableFactory.eventType(event) == 2) {
                    long dpad = RuntimeHelpers.keyOf(event.getKeyCode());
                    if (KeyCodes.matches(dpad, KeyCodes.LEFT)) {
                        onFirst.invoke();
                        consumed = true;
                    } else if (KeyCodes.matches(dpad, KeyCodes.RIGHT)) {
                        onSecond.invoke();
                        consumed = true;
                    }
                }
                return consumed;
            }
            case 9: {
                KeyEvent event = KeyEventWrapper.nativeEvent(v);
                boolean consumed = false;
                RuntimeHelpers.checkParameterNotNull(event, "event");
                if (DrawableFactory.eventType(event) == 2) {
                    long dpad = RuntimeHelpers.keyOf(event.getKeyCode());
                    if (KeyCodes.matches(dpad, KeyCodes.LEFT)) {
                        onFirst.invoke();
                        consumed = true;
                    } else if (KeyCodes.matches(dpad, KeyCodes.RIGHT)) {
                        onSecond.invoke();
                        consumed = true;
                    }
                }
                return consumed;
            }
            // Mode 10: DOWN calls onFirst and LEFT calls onSecond when present. Unlike mode 1, the
            // key counts as consumed even when the callback is null.
            case 10: {
                KeyEvent event = KeyEventWrapper.nativeEvent(v);
                boolean consumed = false;
                RuntimeHelpers.checkParameterNotNull(event, "event");
                if (DrawableFactory.eventType(event) == 2) {
                    long dpad = RuntimeHelpers.keyOf(event.getKeyCode());
                    if (KeyCodes.matches(dpad, KeyCodes.DOWN)) {
                        Func0 runnable1 = this.onFirst;
                        if (runnable1 != null) {
                            runnable1.invoke();
                        }
                        consumed = true;
                    } else if (KeyCodes.matches(dpad, KeyCodes.LEFT)) {
                        Func0 runnable3 = this.onSecond;
                        if (runnable3 != null) {
                            runnable3.invoke();
                        }
                        consumed = true;
                    }
                }
                return consumed;
            }
            // Mode 11: RIGHT calls onFirst, and BACK or ESCAPE calls onSecond.
            case 11: {
                KeyEvent event = KeyEventWrapper.nativeEvent(v);
                boolean consumed = false;
                RuntimeHelpers.checkParameterNotNull(event, "event");
                if (DrawableFactory.eventType(event) == 2) {
                    long dpad = RuntimeHelpers.keyOf(event.getKeyCode());
                    if (KeyCodes.matches(dpad, KeyCodes.RIGHT)) {
                        onFirst.invoke();
                        consumed = true;
                    } else if (KeyCodes.matches(dpad, KeyCodes.BACK) || KeyCodes.matches(dpad, KeyCodes.ESCAPE)) {
                        onSecond.invoke();
                        consumed = true;
                    }
                }
                return consumed;
            }
            // Mode 12: DOWN always calls onFirst and consumes the event. UP consumes it only if
            // onSecond is present and was called.
            case 12: {
                KeyEvent event = KeyEventWrapper.nativeEvent(v);
                boolean consumed = false;
                RuntimeHelpers.checkParameterNotNull(event, "event");
                if (DrawableFactory.eventType(event) == 2) {
                    long dpad = RuntimeHelpers.keyOf(event.getKeyCode());
                    if (KeyCodes.matches(dpad, KeyCodes.DOWN)) {
                        onFirst.invoke();
                        consumed = true;
                    } else if (KeyCodes.matches(dpad, KeyCodes.UP)) {
                        Func0 runnable3 = this.onSecond;
                        if (runnable3 != null) {
                            runnable3.invoke();
                            consumed = true;
                        }
                    }
                }
                return consumed;
            }
            // Default table for any other mode: DOWN consumes exactly what onFirst returns, and a
            // null onFirst leaves DOWN unconsumed. LEFT calls onSecond. RIGHT is swallowed without
            // calling anything.
            default: {
                KeyEvent event = KeyEventWrapper.nativeEvent(v);
                boolean consumed = false;
                RuntimeHelpers.checkParameterNotNull(event, "event");
                if (DrawableFactory.eventType(event) == 2) {
                    long dpad = RuntimeHelpers.keyOf(event.getKeyCode());
                    if (KeyCodes.matches(dpad, KeyCodes.DOWN)) {
                        Func0 runnable = this.onFirst;
                        if (runnable != null) {
                            // The result is unboxed as a boolean. A non-Boolean result throws
                            // ClassCastException, and a null result throws NullPointerException.
                            consumed = (boolean) runnable.invoke();
                        }
                    } else if (KeyCodes.matches(dpad, KeyCodes.LEFT)) {
                        onSecond.invoke();
                        consumed = true;
                    } else if (KeyCodes.matches(dpad, KeyCodes.RIGHT)) {
                        consumed = true;
                    }
                }
                return consumed;
            }
        }
    }
}
