package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.velranix.app.data.dto.InAppDialogDto

/**
 * The server's in-app dialog over the main frame (MainScreenFrameUi), as the first commit's main-screen content
 * (InAppDialogScreen, mode 0, out of the build) shows it after its root layout: the dialog on screen in ScopeHolder,
 * hidden while a player is autostarted and on the standalone, player, details, staff, web player and inbox routes.
 * A button goes as InAppDialogScreen hands it on (ContentLambda kind 13: recorded with ScopeHolder, then its action runs
 * through the server-action table), the dismissal to ScopeHolder as on the passcode screen (PasscodeKeypad), a poll's
 * answer as InAppDialogScreen hands it on (DialogEventHandler kind 1).
 */
@Composable
fun InAppDialogOverlay(frame: MainScreenFrame) {
    val dialog = frame.currentDialog.value as InAppDialogDto? ?: return
    val route = frame.currentRoute
    val hidden = frame.autostartPlayer || route in MainNavigation.standaloneRoutes ||
        listOf("player/", "details/", "staff/", "webview-player", "notification/").any { route?.startsWith(it) == true } ||
        route == "direct-play" || route == "notifications"
    if (hidden) return
    ComposeKey.inAppDialog(dialog, ContentLambda(frame.scopeHolder, frame.navController, frame.hostActivity, frame.mainViewModel, 13), DismissAction(frame.scopeHolder, 4),
        DialogEventHandler(frame.scopeHolder, 1), true, Modifier.fillMaxSize(), currentComposer, 0x30000, 16)
}
