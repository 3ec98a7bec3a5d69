/*
 * Chooses the home screen's start route and writes it to viewModel.startRoute. It uses a visible
 * preferred tab directly unless that tab is STREAMFREE, RECENT or SEARCH. In those cases, and when
 * the preferred tab is hidden, two timed availability checks go to resolveStartTab.
 */
package app.core

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class StartRouteJob(
    private val viewModel: HomeViewModel
) {
    suspend fun run() {
        val startRoute = viewModel.startRoute
        val tabPreferences = viewModel.tabPreferences
        val tabSettings = viewModel.tabSettings

        // Waits until tab settings are ready before the first value of hiddenTabs is read.
        tabSettings.awaitReady()
        val preferred = tabPreferences.preferredTab(!isTelevision(viewModel.context))
        val order = tabPreferences.tabOrder.first()
        val hiddenTabs = tabSettings.hiddenTabs.first()

        // A hidden preferred tab is never used directly. It goes to the fallback path.
        if (preferred != HomeTab.STREAMFREE && preferred != HomeTab.RECENT && preferred != HomeTab.SEARCH &&
            !hiddenTabs.contains(preferred)
        ) {
            val route = when (preferred) {
                HomeTab.LIVE_TV -> "livetv"
                HomeTab.MOVIES -> "movies"
                HomeTab.RADIO -> "radio"
                HomeTab.RECENT -> "recent"
                HomeTab.MY_STUFF -> "mystuff"
                HomeTab.STREAMFREE -> "streamfree"
                HomeTab.SEARCH -> "search"
            }
            startRoute.value = route
            return
        }

        // Each availability check may take at most 1.2 seconds; a timeout counts as false
        val firstCheck = withTimeoutOrNull(1200L) { viewModel.isTabAvailable(0) } ?: false
        val secondCheck = withTimeoutOrNull(1200L) { viewModel.isTabAvailable(1) } ?: false

        // The second check is passed before the first, so keep this order when changing either
        // side. The two timeouts add up to a wait of at most 2.4 seconds.
        val route = tabRoute(resolveStartTab(preferred, order, secondCheck, firstCheck, hiddenTabs))
        startRoute.value = route
    }
}
