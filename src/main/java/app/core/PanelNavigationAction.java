// MainNavigation's openPlayer callback (kind 16): the panel closes and the given route (the full player) opens.
package app.core;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PanelNavigationAction implements Function1 {
    public final PlayerPanelState panel;
    public final int kind;
    public final NavController navController;

    public PanelNavigationAction(PlayerPanelState panel, int kind, NavController navController) {
        this.panel = panel;
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public Object invoke(Object route) {
        this.panel.hide();
        this.navController.navigate((String) route);
        return Unit.INSTANCE;
    }
}
