// A route's navigation action on the nav controller; kind picks which: the back actions (ComposableRouteBuilder's direct-play 2, the details screens' 11 and 12, ComposableBlock's staff route 12) pop the back stack.
package app.core;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0<Unit> {
    public final NavController navController;
    public final int kind;

    public NavigateAction(NavController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 2:
            case 11:
            case 12:
                navController.popBackStack();
                break;
            // AppNavHost's radio route (RouteContent case 1): the tab shell's notifications action.
            case 28:
                navController.navigate("notifications", null, null);
                break;
            default:
                throw new IllegalArgumentException("NavigateAction: no action " + kind);
        }
        return Unit.INSTANCE;
    }
}
