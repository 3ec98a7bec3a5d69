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
     * The detail's Open button: the first commit's inbox click (ActionDispatcher2 kind 17) with the notification of that id,
     * on the running graph's controller (a RouteRegistry, NavHostControllers.rememberNavController).
     */
    public void openDestination(long notificationId, String destination) {
        for (OrizonInboxNotificationDto item : inbox.stateFlow.getValue().notifications) {
            if (item.getId() == notificationId) {
                new ActionDispatcher2(navController, activity, channels, 17).invoke(item);
            }
        }
    }
}
