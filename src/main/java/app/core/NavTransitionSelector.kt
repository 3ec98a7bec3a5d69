/*
 * Picks the animation for a navigation change. Kind 0 returns an EnterTransition built from the
 * target entry. Any other kind returns an ExitTransition built from the initial entry. The forward
 * transition lambda is used only when the navigator reports no transition in progress and the
 * state's isBackMoving is false. Otherwise popTransition is used. Each lambda's result is cast to
 * the expected transition type, so a null result passes through as null.
 */
package app.core

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavigator

/** Selects the enter (kind 0) or exit transition of a navigation change,
 *  using the pop transition while popping or moving back. */
class NavTransitionSelector(
    private val navigator: ComposableNavigator,
    private val popTransition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any?,
    private val transition: (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any?,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (
        AnimatedContentTransitionScope<NavBackStackEntry>,
) -> Any? {

    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? {
        if (kind == 0) {
            // Enter reads the destination being navigated to. If that destination is not a
            // ComposeNavigator.Destination, the cast throws ClassCastException.
            val destination = scope.targetState.destination as ComposeNavigator.Destination
            val enter: EnterTransition?
            if (!navigator.transitionInProgress.value && !state.isBackMoving) {
                // The hierarchy is walked but supplies no transition here.
                for (ignored in destination.hierarchy) {
                }
                enter = transition(scope) as EnterTransition?
            } else {
                for (ignored in destination.hierarchy) {
                }
                enter = popTransition(scope) as EnterTransition?
            }
            return enter
        } else {
            // Exit reads the destination being left, taken from initialState instead of
            // targetState.
            val destination = scope.initialState.destination as ComposeNavigator.Destination
            val exit: ExitTransition?
            if (!navigator.transitionInProgress.value && !state.isBackMoving) {
                for (ignored in destination.hierarchy) {
                }
                exit = transition(scope) as ExitTransition?
            } else {
                for (ignored in destination.hierarchy) {
                }
                exit = popTransition(scope) as ExitTransition?
            }
            return exit
        }
    }
}
