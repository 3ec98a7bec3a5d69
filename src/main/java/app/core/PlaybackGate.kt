// The player route's playback gate (ComposableRouteBuilder through DrawableFactory.shouldShowContent): a title plays only with an unexpired session; without one the passcode screen opens to activate one and the route composes nothing.
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.produceState
import androidx.navigation.NavController

@Composable
fun playbackGate(contentId: String, contentType: String, navController: NavController, starter: PlaybackSessionStarter): Boolean {
    val allowed = produceState<Boolean?>(null, starter, contentId, contentType) {
        val sessionManager = starter.sessionManager
        // isSessionActive clears an expired token and answers true for it, so a usable session is a
        // stored token that it does not report.
        value = !sessionManager.loadSessionToken().isNullOrBlank() && !sessionManager.isSessionActive()
    }
    LaunchedEffect(allowed.value) {
        if (allowed.value == false) {
            navController.navigate(SplashRouting.PASSCODE) { launchSingleTop = true }
        }
    }
    return allowed.value == true
}
