/*
 * Implements two focus callbacks in one class, chosen by variant. Variant 0 configures focus
 * properties: it sets canFocus from Target and installs, as the onEnter handler, a variant-1 copy
 * that carries the same four flags. Variant 1 runs when focus tries to enter and cancels the move
 * whenever Target is false, logging the other three flags first.
 */
package app.core;

import app.core.ef3;
import kotlin.jvm.functions.Function1;
import app.core.mj7;
import app.core.tp2;
import kotlin.Pair;
import androidx.compose.ui.focus.FocusEnterExitScope;
import androidx.compose.ui.focus.FocusProperties;

public final class FocusLockLambda implements Function1 {
    public final boolean Target;
    public final boolean key;
    public final boolean type;
    public final boolean value;
    public final int variant;

    public FocusLockLambda(boolean target, boolean key, boolean type, boolean value, int variant) {
        this.variant = variant;
        this.Target = target;
        this.key = key;
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                FocusProperties playerListener = (FocusProperties) obj;
                tp2.p(playerListener, "$this$focusProperties");
                boolean targetFocusLocked = this.Target;
                playerListener.setCanFocus(targetFocusLocked);
                // Because the same Target drives both canFocus and the entry check, a false Target
                // both disables focus and rejects entry.
                playerListener.setOnEnter(new FocusLockLambda(targetFocusLocked, this.key, this.type, this.value, 1));
                return mj7.a;
            default:
                FocusEnterExitScope settingsScope = (FocusEnterExitScope) obj;
                tp2.p(settingsScope, "<this>");
                if (!this.Target) {
                // key, type and value are only logged, under focusLocked, barHasFocus and
                // permitFocusEntry. Target alone decides whether entry is cancelled.
                ActionModeIds.logEvent("Settings", "blocked — bar locked or inactive", ef3.k0(new Pair[] {new Pair("focusLocked", Boolean.valueOf(this.key)), new Pair("barHasFocus", Boolean.valueOf(this.type)), new Pair("permitFocusEntry", Boolean.valueOf(this.value))}));
                settingsScope.cancelFocusChange();
                }
                return mj7.a;
        }
    }
}
