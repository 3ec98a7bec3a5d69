/*
 * One Function1 whose kind picks among four actions, each driven by enabled. Kind 0 blocks
 * leftward focus moves when enabled, kind 1 configures a navigate call, and kind 2 sets popUpTo
 * inclusiveness. Any other kind sets canFocus to the opposite of enabled.
 */
package app.core;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

public final class NavigationFocusAction implements Function1 {
    public final int kind;
    public final boolean enabled;

    public NavigationFocusAction(int n, boolean bl) {
        this.kind = n;
        this.enabled = bl;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                FocusProperties focusProperties = (FocusProperties) object;
                tp2.p(focusProperties, "$this$focusProperties");
                boolean canFocus = !this.enabled;
                focusProperties.setCanFocus(canFocus);
                return mj7.a;
            }
            case 1: {
                NavOptionsBuilder navOptions = (NavOptionsBuilder) object;
                tp2.p(navOptions, "$this$navigate");
                // Builds a kind 2 instance with the same flag, so enabled true keeps the livetv
                // entry and skips state restore, while false pops livetv itself and restores saved
                // state.
                navOptions.popUpTo("livetv", new NavigationFocusAction(2, this.enabled));
                navOptions.setLaunchSingleTop(true);
                navOptions.setRestoreState(!this.enabled);
                return mj7.a;
            }
            case 2: {
                PopUpToBuilder popUpTo = (PopUpToBuilder) object;
                tp2.p(popUpTo, "");
                popUpTo.setInclusive(!this.enabled);
                return mj7.a;
            }
            case 0: {
                FocusProperties focusProperties = (FocusProperties) object;
                tp2.p(focusProperties, "$this$focusProperties");
                if (this.enabled) {
                    // Cancel as the left target stops focus from moving leftward out of this
                    // element.
                    focusProperties.setLeft(FocusRequester.Companion.getCancel());
                }
                return mj7.a;
            }
        }
    }
}
