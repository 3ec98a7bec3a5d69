/*
 * Emits a top app bar's action buttons from left to right: a leading icon button, up to two
 * optional tinted icon buttons, and a trailing icon button. Each button is wired to the matching
 * Function0. Each optional button's icon is a TintedIcon built from its int field, a discriminator
 * of 0 or 1, and the shared contentColor.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class TopBarActionsLambda implements Function3 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 lastAction;
    public final int firstTint;
    public final long contentColor;
    public final int secondTint;

    public TopBarActionsLambda(Function0 action1, Function0 action2, Function0 action3, Function0 action4, int tint1, long color, int tint2) {
        this.firstAction = action1;
        this.secondAction = action2;
        this.thirdAction = action3;
        this.lastAction = action4;
        this.firstTint = tint1;
        this.contentColor = color;
        this.secondTint = tint2;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter((RowScope) scope, "$this$TopAppBar");
        // The body runs unless the flags masked with 17 equal 16 and the composer is skipping. In
        // that case the whole group is skipped.
        if ((intValue & 17) != 16 || !composer2.getSkipping()) {
            IconButtons.iconButton(this.firstAction, null, false, null, TopBarIcons.leading, composer2, 196608, 30);
            // Each optional button has a replace group of its own. Showing or hiding one then
            // leaves the next group's position unchanged.
            composer2.startReplaceGroup(1237367678);
            // optional actions are only shown when a handler was given
            if (this.secondAction != null) {
                int i = this.firstTint;
                // The icon lambda is remembered under a fixed key, so its instance stays the same
                // across recompositions.
                IconButtons.iconButton(this.secondAction, null, false, null, ComposableLambdas.rememberLambda(-997661727, new TintedIcon(i, 0, this.contentColor), composer2), composer2, 196608, 30);
            }
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(1237404124);
            if (this.thirdAction != null) {
                int i2 = this.secondTint;
                IconButtons.iconButton(this.thirdAction, null, false, null, ComposableLambdas.rememberLambda(951594570, new TintedIcon(i2, 1, this.contentColor), composer2), composer2, 196608, 30);
            }
            composer2.endReplaceGroup();
            IconButtons.iconButton(this.lastAction, null, false, null, TopBarIcons.trailing, composer2, 196608, 30);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
