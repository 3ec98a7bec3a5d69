// The nav graph's "notification/{notificationId}" content (AppNavGraph): the inbox notification's detail screen.
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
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
            openDestination(destination);
            return Unit.INSTANCE;
        };
        UiHelpers.InboxNotificationDetailScreen(notificationId, onBack, onOpenDestination, inbox, composer, 0);
        return Unit.INSTANCE;
    }

    /** A web link opens in the browser; anything else is an app route (an unknown one is ignored). */
    public void openDestination(String destination) {
        String target = destination.trim();
        if (target.startsWith("http://") || target.startsWith("https://")) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
            return;
        }
        try {
            navController.navigate(target);
        } catch (IllegalArgumentException unknownRoute) {
            // Not a route of the graph.
        }
    }
}
