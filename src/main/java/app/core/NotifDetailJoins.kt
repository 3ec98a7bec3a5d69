package app.core

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator

/**
 * The main navigation's remembered controller (NavHostControllers.rememberNavController) as the RouteRegistry the first
 * commit's navigation code casts it to (the inbox click, ActionDispatcher2 kind 17; MainNavGraph.navigateToFirstTab):
 * navigation-compose's rememberNavController, saved and restored the same way, building a RouteRegistry.
 */
@Composable
fun rememberRouteRegistry(vararg navigators: Navigator<out NavDestination>): NavHostController {
    val context = LocalContext.current
    val saver = Saver<RouteRegistry, Bundle>(save = { it.saveState() }, restore = { NavHostControllers.newRouteRegistry(context).apply { restoreState(it) } })
    return rememberSaveable(inputs = navigators, saver = saver) { NavHostControllers.newRouteRegistry(context) }.apply {
        navigators.forEach { navigatorProvider.addNavigator(it) }
    }
}
