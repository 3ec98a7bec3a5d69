// DisplayLambda's kind 0 restarts InboxScreen.InboxNotificationScreen(id, onBack, onOpenDestination, view model): the
// first commit's inbox notification detail composable of that shape, UiHelpers.InboxNotificationDetailScreen.
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InboxScreen {
    private InboxScreen() {
    }

    public static void InboxNotificationScreen(long notificationId, Function0 onBack, Function1 onOpenDestination, InboxViewModel viewModel,
            Composer composer, int changed) {
        UiHelpers.InboxNotificationDetailScreen(notificationId, onBack, onOpenDestination, viewModel, composer, changed);
    }
}
