// Shrunk holder (R8-merged statics); here Compose's Modifier.focusRequester (FocusRequesterModifierKt).
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

public final class cm7 {
    private cm7() {
    }

    /** painterResource(id): the sidebar tab's drawable (TabItemContent), wrapped as b35. */
    public static b35 z(int id, androidx.compose.runtime.Composer composer) {
        return new b35(androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0));
    }

    /** modifier.focusRequester(requester). */
    public static Modifier o(Modifier modifier, FocusRequester requester) {
        return FocusRequesterModifierKt.focusRequester(modifier, requester);
    }

    /** Icons.Filled.Info (the settings' version row). */
    public static androidx.compose.ui.graphics.vector.ImageVector q() {
        return androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Notifications (the settings' notifications row). */
    public static androidx.compose.ui.graphics.vector.ImageVector r() {
        return androidx.compose.material.icons.filled.NotificationsKt.getNotifications(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** hiltViewModel's factory for the owner (HiltViewModelKt.createHiltViewModelFactory), as ViewModelFactories gives it. */
    public static androidx.lifecycle.ViewModelProvider.Factory m(androidx.lifecycle.ViewModelStoreOwner owner, androidx.compose.runtime.Composer composer) {
        return ViewModelFactories.hiltFactory(owner, composer);
    }

    /** modifier.offset(x.dp, y.dp); mask bits 1/2 leave x/y at 0. */
    public static Modifier y(Modifier modifier, float x, float y, int mask) {
        return OffsetModifiers.offset(modifier, x, y, mask);
    }
}
