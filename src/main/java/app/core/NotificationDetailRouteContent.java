// The nav graph's "notification/{notificationId}" content (AppNavGraph): the TV inbox notification's detail screen, the first
// commit's OffsetUtil.inboxDetail.
package app.core;

import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import com.velranix.app.data.dto.OrizonInboxNotificationDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class NotificationDetailRouteContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavController navController;
    public final ComponentActivity activity;
    public final ChannelRepository3 channels;
    public final InboxViewModel inbox;
    public final int kind;

    public NotificationDetailRouteContent(NavController navController, ComponentActivity activity, ChannelRepository3 channels,
            InboxViewModel inbox, int kind) {
        this.navController = navController;
        this.activity = activity;
        this.channels = channels;
        this.inbox = inbox;
        this.kind = kind;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        Bundle arguments = entry.getArguments();
        // A missing id shows the detail screen's empty state.
        long notificationId = arguments != null ? arguments.getLong("notificationId", -1L) : -1L;
        Function0<Unit> onBack = () -> {
            navController.popBackStack();
            return Unit.INSTANCE;
        };
        Function1<String, Unit> onOpenDestination = destination -> {
            openDestination(notificationId, destination);
            return Unit.INSTANCE;
        };
        OffsetUtil.inboxDetail(notificationId, onBack, onOpenDestination, inbox, composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * The detail's Open button: the notification's click action and value (and its headers as the action's arguments)
     * go through the server-action table, AppUtils.navigateFromAction, with the main view model's channel and play
     * handlers, as the first commit's inbox click does (ActionDispatcher2 case 17); a blank action does nothing.
     */
    public void openDestination(long notificationId, String destination) {
        OrizonInboxNotificationDto notification = null;
        for (OrizonInboxNotificationDto item : inbox.stateFlow.getValue().notifications) {
            if (item.getId() == notificationId) {
                notification = item;
            }
        }
        String clickAction = notification != null ? notification.getClickAction() : null;
        if (clickAction == null || clickAction.trim().isEmpty()) {
            return;
        }
        AppUtils.navigateFromAction(clickAction, notification.getClickValue(), navController, activity, null,
                notification.getClickHeaders(), new DismissHandler(channels, 3), new PlayHandler(channels, 3));
    }
}
