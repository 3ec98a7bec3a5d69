// Shrunk holder of navigation-compose's rememberNavController(vararg navigators): the controller is a RouteRegistry
// (NotifDetailJoins.kt), as the first commit's navigation code casts it.
package app.core;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

public final class NavHostControllers {
    private NavHostControllers() {
    }

    public static NavHostController rememberNavController(Navigator[] navigators, Composer composer) {
        return NotifDetailJoinsKt.rememberRouteRegistry(navigators, composer, 0);
    }

    /** navigation-compose's createNavController (its graph navigator is internal to Kotlin) building a RouteRegistry. */
    static RouteRegistry newRouteRegistry(Context context) {
        RouteRegistry registry = new RouteRegistry(context);
        registry.getNavigatorProvider().addNavigator(new ComposeNavGraphNavigator(registry.getNavigatorProvider()));
        registry.getNavigatorProvider().addNavigator(new ComposeNavigator());
        registry.getNavigatorProvider().addNavigator(new DialogNavigator());
        return registry;
    }
}
