// DisplayLambda's other kinds restart InboxPane.InboxPaneContent(id, onBack, onOpenDestination, view model), the TV inbox
// detail: the first commit's OffsetUtil.inboxDetail (whose restart block is this lambda under the name
// NotificationRestartLambda, kind 1).
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InboxPane {
    private InboxPane() {
    }

    public static void InboxPaneContent(long notificationId, Function0 onBack, Function1 onOpenDestination, InboxViewModel viewModel,
            Composer composer, int changed) {
        OffsetUtil.inboxDetail(notificationId, onBack, onOpenDestination, viewModel, composer, changed);
    }
}
