// The nav graph's "passcode?purpose={purpose}" content (AppNavGraph, kind 2): the passcode screen; a success opens live TV in its place.
package app.core;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class NavRouteContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavController navController;
    public final State settings;
    public final int kind;

    public NavRouteContent(NavController navController, State settings, int kind) {
        this.navController = navController;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        if (kind == 0) {
            // AppNavHost's "onboarding" (kind 0; its passcode route is kind 1): the onboarding screen AppNavGraph runs.
            NavHostJoinsKt.PhoneOnboarding(navController, settings, composer, 0);
            return Unit.INSTANCE;
        }
        // NavGraphLambda case 28: pop the passcode entry (inclusive) and open livetv once.
        Function0<Unit> onSuccess = () -> {
            navController.navigate("livetv", new NavGraphLambda(28));
            return Unit.INSTANCE;
        };
        // The screen resolves its view model itself (the 0x10 default bit), from the entry's owner.
        PasscodeKeypad.PasscodeScreen(onSuccess, null, composer, 0);
        return Unit.INSTANCE;
    }
}
