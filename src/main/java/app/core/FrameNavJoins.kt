// The frame's navigation joins: NavRouteAction's option kinds write their options on jo4 (NavOptionsBuilder's
// launchSingleTop b, restoreState c, popUpTo(route) b(...)) and oe5 (PopUpToBuilder's inclusive a, saveState b) as
// fields, which Java can't write on the library's builders; these hold them and hand them on to the real builder.
package app.core

import androidx.navigation.NavOptionsBuilder

class oe5 {
    @JvmField var a: Boolean = false
    @JvmField var b: Boolean = false
}

class jo4 {
    @JvmField var b: Boolean = false
    @JvmField var c: Boolean = false
    private var popUpToRoute: String? = null
    private var popUpTo: Function1<oe5, *>? = null

    fun b(route: String, block: Function1<oe5, *>) {
        popUpToRoute = route
        popUpTo = block
    }

    fun applyTo(options: NavOptionsBuilder) {
        options.launchSingleTop = b
        options.restoreState = c
        val route = popUpToRoute ?: return
        val block = popUpTo
        options.popUpTo(route) {
            val popUp = oe5()
            block?.invoke(popUp)
            inclusive = popUp.a
            saveState = popUp.b
        }
    }
}

/** Runs NavRouteAction's option kind [kind] on the builder NavController.navigate hands in. */
fun applyNavRouteAction(kind: Int, options: NavOptionsBuilder) {
    val holder = jo4()
    NavRouteAction(kind).invoke(holder)
    holder.applyTo(options)
}

/** The pop-up block of NavRouteAction's kind 0 (the first commit names it MultiCaseFunction2.POP_UP_OPTIONS, an empty
 * popUpTo of that merged holder of library lambdas, which stays out): it sets nothing. */
object NavPopUpOptions {
    @JvmField val POP_UP_OPTIONS: Function1<oe5, Unit> = { }
}
