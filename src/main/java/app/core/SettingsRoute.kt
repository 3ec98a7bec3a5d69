// The nav graph's "settings" screen (IndexedRouteContent, 2): the settings rows (SettingsScreen's body, built by SettingsRows; a scrolling column of their own), with SettingsViewModel's state, one focus target per row and the rows' selection and dialog states; the notifications row opens the inbox, back leaves the route.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

@Composable
fun SettingsRoute(navController: NavController) {
    val viewModel = graphViewModel<SettingsViewModel>()
    val scope = rememberCoroutineScope()
    // collectAsState's State is a MutableState object, the type the rows read it as.
    @Suppress("UNCHECKED_CAST")
    val uiState = viewModel.uiState.collectAsState() as MutableState<Any?>
    val selectedSection = remember { mutableStateOf<Any?>(SettingsSection.values().first()) }
    val focus = remember { List(30) { FocusRequester() } }
    val onNotifications: () -> Unit = { navController.navigate("notifications") }
    val onBack: () -> Unit = { navController.popBackStack() }
    val dialogs = remember { List(7) { mutableStateOf<Any?>(false) } }
    @Suppress("UNCHECKED_CAST")
    val rows = remember(viewModel, uiState, scope) {
        SettingsRows.rows(onNotifications, onBack, scope, uiState, selectedSection, viewModel, focus, dialogs as List<MutableState<*>>)
    }
    // The rows are a scrolling column of their own; the route only gives them the screen.
    Box(Modifier.fillMaxSize().background(Color.Black).padding(24.dp)) {
        @Suppress("UNCHECKED_CAST")
        (rows as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
    }
}
