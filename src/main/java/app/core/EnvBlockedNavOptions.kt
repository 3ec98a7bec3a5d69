package app.core

import androidx.navigation.NavOptionsBuilder

/**
 * The navigation options EnvBlockedEmitter opens the env_blocked route with (its kinds 4 and
 * 18): the whole back stack is cleared, so Back can't leave the blocked screen, and the route is
 * opened once.
 */
private fun NavOptionsBuilder.envBlocked() {
    popUpTo(0) { inclusive = true }
    launchSingleTop = true
}

/** EnvBlockedEmitter's options in mode 0 (kind 4). */
class RouteOptionsBuilder(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) = builder.envBlocked()
}

/** EnvBlockedEmitter's options in its other mode (kind 18). */
class ScreenOptionsBuilder(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) = builder.envBlocked()
}
