// The nav graph's "notifications" content (AppNavGraph): the inbox list; a notification opens its detail route.
package app.core;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class NotificationsRouteContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavController navController;
    public final int kind;
    public final InboxViewModel inbox;

    public NotificationsRouteContent(NavController navController, int kind, InboxViewModel inbox) {
        this.navController = navController;
        this.kind = kind;
        this.inbox = inbox;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        Function0<Unit> onBack = () -> {
            navController.popBackStack();
            return Unit.INSTANCE;
        };
        // A notification opens "notification/<id>", one copy on top (NavigationAction2's inbox case, on NavRouteAction kind 8).
        Function1<Object, Unit> onOpenNotification = new NavigationAction2(navController, 10);
        InboxUtils.NotificationsScreen(onBack, onOpenNotification, inbox, composer, 0);
        return Unit.INSTANCE;
    }
}
