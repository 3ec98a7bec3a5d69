/*
 * Bridges the nav graph's route content lambda to SplashRoute. The instance is built with the
 * session store and the nav controller, and each time the route composes, invoke hands both on
 * along with the composer.
 */
package app.core;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The nav graph's content of the "splash" route (AppNavGraph): SplashRoute with the session store and nav controller. */
public final class SplashRouteContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Kept for the life of this lambda. SplashRoute keys its launched effect on both values, so a
     * different pair restarts the routing.
     */
    public final SessionManager2 sessionManager;
    public final NavController navController;

    public SplashRouteContent(SessionManager2 sessionManager, NavController navController) {
        this.sessionManager = sessionManager;
        this.navController = navController;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // The animated scope, back stack entry and incoming changed value are not read, and 0 is
        // passed as SplashRoute's changed flags.
        SplashRouteKt.SplashRoute(sessionManager, navController, composer, 0);
        return Unit.INSTANCE;
    }
}
