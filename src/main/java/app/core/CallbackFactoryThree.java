// A route's navigation action on the nav controller (the route contents' remembered Function0s); kind picks which: the player and detail routes' back actions pop the back stack, their settings actions open "settings".
package app.core;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackFactoryThree implements Function0<Unit> {
    public final NavController navController;
    public final int kind;

    public CallbackFactoryThree(NavController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            // ComposableRouteBuilder: 18 leaves direct-play, 20 the series screen, 22 the player, 24 the details screen.
            case 18:
            case 20:
            case 22:
            case 24:
                navController.popBackStack();
                break;
            // The rail's settings entry (InAppDialogScreen hands it to the rail as onSettingsClick).
            case 10:
                navController.navigate("settings", null, null);
                break;
            // ComposableRouteBuilder: the series screen's (21) and the player's (23) settings.
            case 21:
            case 23:
                navController.navigate("settings", null, null);
                break;
            // AppNavHost's "my stuff" route (ComposeRouteContent case 3): the tab shell's notifications action.
            case 8:
                navController.navigate("notifications", null, null);
                break;
            default:
                throw new IllegalArgumentException("CallbackFactoryThree: no action " + kind);
        }
        return Unit.INSTANCE;
    }
}
