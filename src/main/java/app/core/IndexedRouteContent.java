// The nav graph's "profile" (1), "settings" (2) and "webview-player?url={url}" (3) contents (AppNavGraph): each screen with the nav controller; the web player (the first commit's NetworkUtils.ConnectionErrorScreen) reads its url argument.
package app.core;

import android.os.Bundle;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class IndexedRouteContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavController navController;
    public final int index;

    public IndexedRouteContent(NavController navController, int index) {
        this.navController = navController;
        this.index = index;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        switch (index) {
            case 1:
                RouteScreensKt.ProfileRoute(navController, composer, 0);
                break;
            case 2:
                SettingsRouteKt.SettingsRoute(navController, composer, 0);
                break;
            default: {
                Bundle arguments = entry.getArguments();
                // The first commit's web page screen; its back leaves the route.
                Callback0 onBack = () -> {
                    navController.popBackStack();
                    return Unit.INSTANCE;
                };
                NetworkUtils.ConnectionErrorScreen(arguments != null ? arguments.getString("url") : null, onBack, composer, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
