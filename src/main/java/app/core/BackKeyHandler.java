/*
 * Intercepts BACK and CANCEL key events while the handler is enabled and top-nav focus is not
 * allowed, and decides what a back press does from the shared topNavFocused state. When focus is
 * outside the top navigation it runs the fallback callback. When the top navigation holds focus it
 * finishes the activity. Both cases are logged with the tab and route, and the event is reported
 * as consumed, so no other key handling sees it.
 */
package app.core;

import androidx.activity.ComponentActivity;

import android.view.KeyEvent;

import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class BackKeyHandler implements Function1 {
    public final ComponentActivity activity;
    public final boolean enabled;
    public final MutableState lockTopNavFocus;
    public final NavItemType currentTab;
    /**
     * Called on back presses that arrive while the top navigation does not hold focus; what it
     * does is decided by whoever builds the handler.
     */
    public final Function0 onFallbackBack;
    public final String route;
    /**
     * This handler only reads this state and never writes it; its value at the moment of the event
     * chooses between the fallback callback and finishing the activity.
     */
    public final MutableState topNavFocused;
    public final boolean topNavFocusAllowed;

    public BackKeyHandler(boolean enabled, boolean topNavFocusAllowed, NavItemType currentTab, String route, Function0 onFallbackBack, ComponentActivity activity, MutableState topNavFocused, MutableState lockTopNavFocus) {
        this.enabled = enabled;
        this.topNavFocusAllowed = topNavFocusAllowed;
        this.currentTab = currentTab;
        this.route = route;
        this.onFallbackBack = onFallbackBack;
        this.activity = activity;
        this.topNavFocused = topNavFocused;
        this.lockTopNavFocus = lockTopNavFocus;
    }

    /**
     * Returns TRUE to consume the event and FALSE to let it pass on. Any key other than BACK or
     * CANCEL passes, as does any event type other than 1 or 2, and so does every event when the
     * handler is disabled or top-nav focus is allowed.
     */
    @Override // app.core.UnaryFunction
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = KeyEventWrapper.nativeEvent(obj);
        Checks.notNullParam(keyEvent, "event");
        if (DrawableFactory.eventType(keyEvent) == 2 || DrawableFactory.eventType(keyEvent) == 1) {
            if (!KeyCodes.same(Checks.keyOf(keyEvent.getKeyCode()), KeyCodes.BACK) && !KeyCodes.same(Checks.keyOf(keyEvent.getKeyCode()), KeyCodes.CANCEL)) {
                return Boolean.FALSE;
            }
            if (this.enabled && !this.topNavFocusAllowed) {
                Set standaloneRoutes = MainNavigation.standaloneRoutes;
                boolean topNavHasFocus = ((Boolean) this.topNavFocused.getValue()).booleanValue();
                String route = this.route;
                NavItemType currentTab = this.currentTab;
                if (!topNavHasFocus) {
                    if (DrawableFactory.eventType(keyEvent) == 2) {
                        Boolean hasFocus = (Boolean) this.topNavFocused.getValue();
                        hasFocus.booleanValue();
                        Pair focusPair = new Pair("topNavHasFocus", hasFocus);
                        Boolean locked = (Boolean) this.lockTopNavFocus.getValue();
                        locked.booleanValue();
                        ActionModeIds.logEvent("BackKey", "onKeyEvent CONSUME → focusNavBar (BackHandler skipped by Compose)", MapHelpers.mapOf(focusPair, new Pair("lockTopNavFocus", locked), new Pair("currentTab", currentTab), new Pair("route", route)));
                        this.onFallbackBack.invoke();
                    }
                } else if (DrawableFactory.eventType(keyEvent) == 2) {
                    ActionModeIds.logEvent("BackKey", "onKeyEvent CONSUME → finish app (TopNav focused)", MapHelpers.mapOf(new Pair("currentTab", currentTab), new Pair("route", route)));
                    this.activity.finish();
                }
                // Both event types 1 and 2 are consumed, although only type 2 acts, so neither
                // half of a back press can reach handling elsewhere.
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        return Boolean.FALSE;
    }
}
