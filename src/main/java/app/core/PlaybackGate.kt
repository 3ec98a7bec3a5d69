// The player route's playback gate (ComposableRouteBuilder through DrawableFactory.shouldShowContent): the first commit's
// gate (SuspendStateMachine2 case 6) checks the session; a title plays only with an unexpired session, and without one
// the passcode screen opens to activate one (the player route waits in the starter's PendingPlaybackStore) and the route
// composes nothing.
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController

@Composable
fun playbackGate(contentId: String, contentType: String, navController: NavController, starter: PlaybackSessionStarter): Boolean {
    val granted = remember(starter, contentId, contentType) { mutableStateOf<Any?>(false) }
    val busy = remember(starter, contentId, contentType) { mutableStateOf<Any?>(false) }
    LaunchedEffect(starter, contentId, contentType) {
        lx4.B(this, null, null, SuspendStateMachine2(starter, contentId, contentType, navController, busy, granted, null, 6), 3)
    }
    return granted.value == true
}
