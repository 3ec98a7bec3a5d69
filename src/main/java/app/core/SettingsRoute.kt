// The nav graph's "settings" screen (IndexedRouteContent, 2): the settings rows (SettingsScreen's body, built by SettingsRows; a scrolling column of their own) beside the selected section's page (SettingsTabContent), with SettingsViewModel's state, one focus target per row and the rows' selection and dialog states; the notifications row opens the inbox, back leaves the route (from the overview; DeferredAction kind 6).
package app.core

import androidx.compose.foundation.background
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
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
    // The selected section's page (SettingsTabContent): each page's focus target is the one the rows' clicks move
    // focus to (SectionLambda's targets, by the section's ordinal); its extra-page and payment flags, the keyboard
    // the payment action hides and the payment controller's state are the screen's.
    val scroll = rememberScrollState()
    val pages = remember(focus) { listOf(15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 12, 26, 27, 28, 29).map { focus[it] } }
    val showExtra = remember { mutableStateOf<Any?>(false) }
    val showPayment = remember { mutableStateOf<Any?>(false) }
    val keyboard = LocalSoftwareKeyboardController.current
    @Suppress("UNCHECKED_CAST")
    val payment = viewModel.tvPaymentController.state.collectAsState() as MutableState<Any?>
    val page = remember(viewModel, uiState, keyboard, payment) {
        SettingsTabContent(scroll, pages[1], viewModel, pages[2], pages[3], pages[5], pages[6], pages[7], pages[8], pages[10], pages[11],
            pages[9], pages[12], keyboard, pages[13], pages[15], pages[14], selectedSection, uiState, showExtra, showPayment, payment)
    }
    // Back on the screen (DeferredAction kind 6): the overview leaves the route, the payment page closes its session and
    // returns to the subscription page, any other page returns to the overview.
    val back = remember(viewModel) {
        DeferredAction(viewModel, object : Func0 { override fun invoke(): Any? = onBack() }, selectedSection, showExtra, showPayment, 6)
    }
    BackHandler { back.invoke() }
    // The rows are a scrolling column of their own; the route gives them and the page each half of the screen.
    Row(Modifier.fillMaxSize().background(Color.Black).padding(24.dp)) {
        Box(Modifier.weight(1f)) {
            @Suppress("UNCHECKED_CAST")
            (rows as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
        }
        Box(Modifier.weight(1f)) {
            page.invoke(currentComposer, 0)
        }
    }
}
