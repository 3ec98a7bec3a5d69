/*
 * Focus rule for a navigation tab that works in two modes. Mode 0 receives FocusProperties, sets
 * canFocus from focusable, and installs as its onEnter handler a copy of this lambda in mode 1.
 * Mode 1 receives the enter scope and, when the tab is not focusable, logs the tab state and
 * cancels the focus change.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import app.core.mj7;
import app.core.tp2;
import kotlin.Pair;
import androidx.compose.ui.focus.FocusEnterExitScope;
import androidx.compose.ui.focus.FocusProperties;

public final class FocusPropertiesLambda implements Function1 {
    public final boolean barHasFocus;
    public final NavItemType currentTab;
    public final boolean focusLocked;
    public final boolean focusable;
    public final int mode;
    public final boolean permitFocusEntry;
    public final NavItemType tabFocus;

    public FocusPropertiesLambda(boolean focusable, NavItemType tabFocus, NavItemType currentTab, boolean focusLocked, boolean permitFocusEntry, boolean barHasFocus, int mode) {
        this.mode = mode;
        this.focusable = focusable;
        this.tabFocus = tabFocus;
        this.currentTab = currentTab;
        this.focusLocked = focusLocked;
        this.permitFocusEntry = permitFocusEntry;
        this.barHasFocus = barHasFocus;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any mode other than 0 behaves as the enter handler.
        switch (this.mode) {
            case 0: {
                FocusProperties properties = (FocusProperties) arg;
                tp2.p(properties, "$this$focusProperties");
                boolean canFocus = this.focusable;
                properties.setCanFocus(canFocus);
                // The new handler carries the same flag values as this lambda, so its check agrees
                // with the canFocus value just set.
                properties.setOnEnter(new FocusPropertiesLambda(canFocus, this.tabFocus, this.currentTab, this.focusLocked, this.permitFocusEntry, this.barHasFocus, 1));
                return mj7.a;
            }
            default: {
                FocusEnterExitScope scope = (FocusEnterExitScope) arg;
                tp2.p(scope, "<this>");
                // When focusable is true nothing is done, and focus enters normally.
                if (!this.focusable) {
                    Pair[] details = new Pair[5];
                    details[0] = new Pair("tab", this.tabFocus);
                    details[1] = new Pair("currentTab", this.currentTab);
                    Boolean locked = this.focusLocked;
                    details[2] = new Pair("focusLocked", locked);
                    Boolean permitEntry = this.permitFocusEntry;
                    details[3] = new Pair("permitFocusEntry", permitEntry);
                    Boolean hasFocus = this.barHasFocus;
                    details[4] = new Pair("barHasFocus", hasFocus);
                    // Logs five values as a map under the tag "Tab": tab, currentTab, focusLocked,
                    // permitFocusEntry and barHasFocus. It then blocks entry.
                    ActionModeIds.log("Tab", "blocked \u2014 bar locked or inactive", MapUtils.mapOf(details));
                    scope.cancelFocusChange();
                }
                return mj7.a;
            }
        }
    }
}
