// The nav graph's "settings" screen (IndexedRouteContent, 2): the settings rows (SettingsScreen's body) in a scrolling column, with SettingsViewModel's state, one focus target per row and the rows' selection and dialog states; the notifications row opens the inbox, back leaves the route.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
    val rows = SettingsScreen(
            onNotifications,
            focus[0],
            onBack,
            focus[1],
            scope,
            uiState,
            focus[2],
            focus[3],
            focus[4],
            focus[5],
            focus[6],
            focus[7],
            focus[8],
            focus[9],
            focus[10],
            viewModel,
            focus[11],
            focus[12],
            focus[13],
            focus[14],
            selectedSection,
            focus[15],
            focus[16],
            focus[17],
            focus[18],
            focus[19],
            focus[20],
            focus[21],
            focus[22],
            focus[23],
            focus[24],
            focus[25],
            focus[26],
            focus[27],
            focus[28],
            focus[29],
            remember { mutableStateOf(false) },
            remember { mutableStateOf(false) },
            remember { mutableStateOf(false) },
            remember { mutableStateOf(false) },
            remember { mutableStateOf(false) },
            remember { mutableStateOf(false) },
            remember { mutableStateOf(false) },
    )
    Column(Modifier.fillMaxSize().background(Color.Black).verticalScroll(rememberScrollState()).padding(24.dp)) {
        rows.invoke(currentComposer, 0)
    }
}
