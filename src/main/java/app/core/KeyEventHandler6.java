/*
 * Key-event callback whose behaviour is chosen by variant. Each branch takes the KeyEvent out of a
 * KeyEventWrapper argument and checks two things: the code returned by DrawableFactory.actionOf,
 * and the normalized key code against KeyCodes groups. It then either writes the shared
 * MutableState or calls action, and returns a Boolean that reports whether the event was handled.
 * Variant 0 drives a Boolean flag with open, close and toggle keys, and variant 1 sets a Boolean
 * flag once while firing action. Variant 2 resets a ScreenMode to Main, and any other variant
 * resets a PlacementKind to Placement.DEFAULT; in these two, action runs only when the state
 * already holds that value.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import android.view.KeyEvent;

public final class KeyEventHandler6 implements Function1 {
    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 takes the default branch.
     */
    public final int variant;
    public final Function0 action;
    /**
     * Holds a Boolean for variants 0 and 1, a ScreenMode for variant 2 and a PlacementKind
     * otherwise; the casts in variants 0, 1 and the default branch throw ClassCastException if
     * another type is stored.
     */
    public final MutableState state;

    public KeyEventHandler6(Function0 function0, MutableState mutableState, int i) {
        this.variant = i;
        this.action = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean matches;
        switch (this.variant) {
            case 0: {
                // obj must be a KeyEventWrapper, or this cast throws ClassCastException.
                KeyEvent keyEvent = ((KeyEventWrapper) obj).keyEvent;
                Intrinsics.checkNotNullParameter(keyEvent, "event");
                // Assumed handled up front; only the final else clears it, so any matching key
                // reports true.
                matches = true;
                if (KeyCodes.matches(Intrinsics.normalizeKeyCode(keyEvent.getKeyCode()), KeyCodes.OPEN) && DrawableFactory.actionOf(keyEvent) == 2) {
                    this.state.setValue(Boolean.TRUE);
                } else if (KeyCodes.matches(Intrinsics.normalizeKeyCode(keyEvent.getKeyCode()), KeyCodes.CLOSE) && DrawableFactory.actionOf(keyEvent) == 2) {
                    this.state.setValue(Boolean.FALSE);
                } else if (KeyCodes.matches(Intrinsics.normalizeKeyCode(keyEvent.getKeyCode()), KeyCodes.TOGGLE) && DrawableFactory.actionOf(keyEvent) == 2) {
                    // Toggle clears the flag when it is set, but when it is clear it calls action
                    // instead of writing TRUE itself.
                    if (((Boolean) this.state.getValue()).booleanValue()) {
                        this.state.setValue(Boolean.FALSE);
                    } else {
                        this.action.invoke();
                    }
                } else {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            }
            case 1: {
                KeyEvent keyEvent2 = ((KeyEventWrapper) obj).keyEvent;
                Intrinsics.checkNotNullParameter(keyEvent2, "event");
                // Only action codes 2 and 1 pass; any other code returns false before the key code
                // is examined.
                if (DrawableFactory.actionOf(keyEvent2) != 2 && DrawableFactory.actionOf(keyEvent2) != 1) {
                    return Boolean.FALSE;
                }
                // key code 4 is the back key
                if (!KeyCodes.matches(Intrinsics.normalizeKeyCode(keyEvent2.getKeyCode()), KeyCodes.TOGGLE)
                        && !KeyCodes.matches(Intrinsics.normalizeKeyCode(keyEvent2.getKeyCode()), KeyCodes.CONFIRM)
                        && keyEvent2.getKeyCode() != 4) {
                    return Boolean.FALSE;
                }
                // A matching key with action code 1 is still reported as handled but changes
                // nothing; the flag guard fires action once, so later code-2 events find TRUE and
                // skip the call.
                if (DrawableFactory.actionOf(keyEvent2) == 2 && !((Boolean) this.state.getValue()).booleanValue()) {
                    this.state.setValue(Boolean.TRUE);
                    this.action.invoke();
                }
                return Boolean.TRUE;
            }
            case 2: {
                KeyEvent keyEvent3 = ((KeyEventWrapper) obj).keyEvent;
                Intrinsics.checkNotNullParameter(keyEvent3, "event");
                if (DrawableFactory.actionOf(keyEvent3) == 2 && (KeyCodes.matches(Intrinsics.normalizeKeyCode(keyEvent3.getKeyCode()), KeyCodes.TOGGLE) || KeyCodes.matches(Intrinsics.normalizeKeyCode(keyEvent3.getKeyCode()), KeyCodes.CONFIRM))) {
                    // Reference comparison with ScreenMode.Main: a non-Main mode is reset first,
                    // and only a press while already Main reaches action.
                    if (this.state.getValue() != ScreenMode.Main) {
                        this.state.setValue(ScreenMode.Main);
                    } else {
                        this.action.invoke();
                    }
                    matches = true;
                } else {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            }
            default: {
                KeyEvent keyEvent4 = ((KeyEventWrapper) obj).keyEvent;
                Intrinsics.checkNotNullParameter(keyEvent4, "event");
                // Left and right navigation keys count here as well as toggle and confirm.
                if (DrawableFactory.actionOf(keyEvent4) == 2 && (KeyCodes.matches(Intrinsics.normalizeKeyCode(keyEvent4.getKeyCode()), KeyCodes.TOGGLE) ||
                        KeyCodes.matches(Intrinsics.normalizeKeyCode(keyEvent4.getKeyCode()), KeyCodes.CONFIRM) ||
                        KeyCodes.matches(Intrinsics.normalizeKeyCode(keyEvent4.getKeyCode()), KeyCodes.NAVIGATE_LEFT) ||
                        KeyCodes.matches(Intrinsics.normalizeKeyCode(keyEvent4.getKeyCode()), KeyCodes.NAVIGATE_RIGHT))) {
                    PlacementKind current = (PlacementKind) this.state.getValue();
                    // Any placement that Intrinsics.areEqual does not match to Placement.DEFAULT
                    // is reset first; a later press then reaches action.
                    if (!Intrinsics.areEqual(current, Placement.DEFAULT)) {
                        this.state.setValue(Placement.DEFAULT);
                    } else {
                        this.action.invoke();
                    }
                    matches = true;
                } else {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            }
        }
    }
}
