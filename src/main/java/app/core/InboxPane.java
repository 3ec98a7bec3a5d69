// DisplayLambda's other kinds restart InboxPane.InboxPaneContent(id, onBack, onOpenDestination, view model), the inbox
// detail of the same shape that OffsetUtil.inboxDetail draws (its restart block is this lambda under the name
// NotificationRestartLambda, kind 1); OffsetUtil stays out (merged with apksig's signing-block code), so the pane hands
// on to the detail composable in the build, UiHelpers.InboxNotificationDetailScreen.
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InboxPane {
    private InboxPane() {
    }

    public static void InboxPaneContent(long notificationId, Function0 onBack, Function1 onOpenDestination, InboxViewModel viewModel,
            Composer composer, int changed) {
        UiHelpers.InboxNotificationDetailScreen(notificationId, onBack, onOpenDestination, viewModel, composer, changed);
    }
}
