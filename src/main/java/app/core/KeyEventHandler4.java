/*
 * One callback class whose behavior depends on kind. Kinds 0 and 1 copy an incoming Boolean into
 * the MutableState payload, but only when consumed is true. Any other kind handles a key event. It
 * returns false unless qs2.I reports type 2. In that case it converts the key code through tp2.c,
 * compares it against js2.f, js2.e and js2.d to decide the returned Boolean, and may call n02.a on
 * the payload.
 */
package app.core;

import androidx.compose.ui.focus.FocusRequester;

import android.view.KeyEvent;

import app.core.js2;
import kotlin.jvm.functions.Function1;
import app.core.mj7;
import androidx.compose.runtime.MutableState;
import app.core.n02;
import app.core.os2;
import app.core.qs2;
import app.core.tp2;
import kotlin.Unit;

public final class KeyEventHandler4 implements Function1 {
    public final int kind;
    public final boolean consumed;
    public final Object payload;

    public KeyEventHandler4(int kind, Object payload, boolean consumed) {

        this.kind = kind;
        this.consumed = consumed;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = mj7.a;
        Object target = this.payload;
        boolean result = this.consumed;
        switch (kind) {
            case 0: {
                Boolean focused = (Boolean) obj;
                // When consumed is false, the incoming value is dropped and the state keeps its
                // old value.
                if (result) {
                    // For kinds 0 and 1 the payload must be a MutableState, or this cast throws
                    // ClassCastException.
                    MutableState state = (MutableState) target;
                    float ignored = FocusRowKt.value;
                    state.setValue(focused);
                }
                return unit;
            }
            case 1: {
                Boolean focused = (Boolean) obj;
                if (result) {
                    MutableState state = (MutableState) target;
                    float ignored = FocusCardKt.value;
                    state.setValue(focused);
                }
                return unit;
            }
            default: {
                // Any kind other than 0 or 1 treats the argument as a key event.
                KeyEvent keyEvent = os2.a(obj);
                Boolean handled;
                // Event types other than 2 return false whatever consumed holds.
                if (qs2.I(keyEvent) == 2) {
                    long rawNativeKeyEvent = tp2.c(keyEvent.getKeyCode());
                    // The first key keeps the configured result, the second is always handled,
                    // the third is handled only when there is a focus target to move to.
                    if (!js2.a(rawNativeKeyEvent, js2.f)) {
                        boolean alwaysHandled = js2.a(rawNativeKeyEvent, js2.e);
                        // Example with consumed false: key js2.f returns false, js2.e returns
                        // true, js2.d returns true only with a non-null payload, and any other key
                        // returns false.
                        result = true;
                        if (!alwaysHandled) {
                            if (js2.a(rawNativeKeyEvent, js2.d)) {
                                // For the key-event kind the payload must be a FocusRequester or
                                // null.
                                FocusRequester fRequester = (FocusRequester) target;
                                if (fRequester != null) {
                                    // An exception from n02.a is swallowed, and the event still
                                    // counts as handled.
                                    try {
                                        n02.a(fRequester);
                                    } catch (Exception unused) {}
                                } else {
                                    result = false;
                                }
                            } else {
                                result = false;
                            }
                        }
                    }
                    handled = result;
                } else {
                    handled = Boolean.FALSE;
                }
                return handled;
            }
        }
    }
}
