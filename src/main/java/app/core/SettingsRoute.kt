// The nav graph's "settings" screen (IndexedRouteContent, 2): the settings rows (SettingsScreen's body, built by SettingsRows; a scrolling column of their own) beside the selected section's page (SettingsTabContent), with SettingsViewModel's state, one focus target per row and the rows' selection and dialog states; the notifications row opens the inbox, back leaves the route (from the overview; DeferredAction kind 6). The privacy and family pages open once the family PIN is given (SettingsRouter.navigate, then SettingsPinStep in the page's place: PrivacyConsentJob, or refreshConsent for the default PIN).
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
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.launch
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
    // The extra page open (the privacy and family pages once the family PIN was given: SettingsTabContent) is the rows'
    // state 3 as well; the rows' states (SettingsRouter.navigate): 0 the page side active, 1 the pending section,
    // 2 the PIN dialog, 3 the extra page, 4 the PIN change step (PinChange), 5 and 6 unused.
    val showExtra = remember { mutableStateOf<Any?>(false) }
    val dialogs = remember { List(7) { mutableStateOf<Any?>(if (it == 1 || it == 4) null else false) }.toMutableList().also { it[3] = showExtra } }
    @Suppress("UNCHECKED_CAST")
    val rows = remember(viewModel, uiState, scope) {
        SettingsRows.rows(onNotifications, onBack, scope, uiState, selectedSection, viewModel, focus, dialogs as List<MutableState<*>>)
    }
    // The selected section's page (SettingsTabContent): each page's focus target is the one the rows' clicks move
    // focus to (SectionLambda's targets, by the section's ordinal); its extra-page and payment flags, the keyboard
    // the payment action hides and the payment controller's state are the screen's.
    val scroll = rememberScrollState()
    val pages = remember(focus) { listOf(15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 12, 26, 27, 28, 29).map { focus[it] } }
    val showPayment = remember { mutableStateOf<Any?>(false) }
    val keyboard = LocalSoftwareKeyboardController.current
    @Suppress("UNCHECKED_CAST")
    val payment = viewModel.tvPaymentController.state.collectAsState() as MutableState<Any?>
    val page = remember(viewModel, uiState, keyboard, payment) {
        SettingsTabContent(scroll, pages[1], viewModel, pages[2], pages[3], pages[5], pages[6], pages[7], pages[8], pages[10], pages[11],
            pages[9], pages[12], keyboard, pages[13], pages[15], pages[14], selectedSection, uiState, showExtra, showPayment, payment)
    }
    // The PIN steps of a locked page: the typed PIN (0), and the current, new and repeated PIN of a change (1-3).
    val pin = remember { List(4) { mutableStateOf<Any?>("") } }
    LaunchedEffect(dialogs[2].value, dialogs[4].value) {
        if (dialogs[2].value != true) pin[0].value = ""
        if (dialogs[4].value == null) { pin[1].value = ""; pin[2].value = ""; pin[3].value = "" }
    }
    val lastSection = remember { mutableStateOf<Any?>(SettingsSection.Privacy) }
    // The family PIN given (PrivacyConsentJob): the pending section opens (its focus targets in CacheClearJob's order:
    // sections 1..15, the subscription page's twice).
    @Suppress("UNCHECKED_CAST")
    val unlock: suspend (String) -> Unit = { typed ->
        PrivacyConsentJob(viewModel, typed, dialogs[2] as MutableState<Boolean>, dialogs[1] as MutableState<SettingsSection?>,
            showExtra as MutableState<Boolean>, dialogs[0] as MutableState<Boolean>, scope, pages[1], pages[2], pages[3],
            pages[4], pages[5], pages[6], pages[7], pages[8], pages[9], pages[10], pages[11], pages[12], pages[12], pages[13], pages[14], pages[15],
            uiState as MutableState2<SettingsUiState>, selectedSection).run()
    }
    // The default PIN changed (refreshConsent): then the pending section opens, or the change is asked for again.
    @Suppress("UNCHECKED_CAST")
    val change: suspend () -> Unit = {
        refreshConsent(viewModel, pin[3].value as String, pin[1] as MutableState<String>, pin[2] as MutableState<String>,
            dialogs[4] as MutableState<PinChange?>, dialogs[1] as MutableState<ThemePrivacy?>, showExtra as MutableState<Boolean>,
            dialogs[0] as MutableState<Boolean>, scope, pages[1], pages[2], pages[3], pages[4], pages[5], pages[6], pages[7], pages[8],
            pages[9], pages[10], pages[11], pages[12], pages[13], pages[14], pages[15],
            selectedSection as MutableState<ThemePrivacy>, lastSection as MutableState<ThemePrivacy>)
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
            if (dialogs[2].value == true || dialogs[4].value != null) {
                SettingsPinStep(dialogs[2], dialogs[4], pin[0], pin[1], pin[2], pin[3], uiState,
                    onUnlock = { scope.launch { unlock(pin[0].value as String) } }, onChange = { scope.launch { change() } })
            } else {
                page.invoke(currentComposer, 0)
            }
        }
    }
}
