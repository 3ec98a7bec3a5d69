// The settings screen's pages (SettingsTabContent draws the selected section's page through ToolbarRenderer): the
// first commit calls them (ToolbarRenderer.*Page, and under their other names SettingsRouter.*Setting in
// ComposeLambda2's restart cases) but has no body for any of them. Written from those call sites in plain form: each
// page shows its setting's choices (the labels the settings rows already show), a click hands the choice to the
// page's setter, Back hands on to the page's back action. Layout, focus order and the texts of the plain pages are
// inferred.
package app.core

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velranix.app.R

/** A page: its title, then its content; Back (key up) is the page's back action. */
@Composable
private fun SettingsPage(title: String, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp).onPreviewKeyEvent {
            if (it.key == Key.Back && it.type == KeyEventType.KeyUp) { onBack(); true } else false
        },
    ) {
        Text(title, color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(12.dp))
        content()
    }
}

/** One choice or button of a page: focusable and clickable, marked when selected. */
@Composable
private fun PageOption(label: String, selected: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Row(
        modifier.fillMaxWidth().onFocusChanged { focused = it.isFocused }
            .background(if (focused) Color(0x33FFFFFF) else Color.Transparent)
            .clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, Modifier.weight(1f), color = Color.White, fontSize = 15.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal)
        if (selected) {
            Spacer(Modifier.width(8.dp))
            Text("✓", color = Color.White, fontSize = 15.sp)
        }
    }
}

/** A choice whose label is a first-commit button label slot (ComposeSlotLambda), drawn in the option's row. */
@Composable
private fun PageOption(label: TriFunction, modifier: Modifier = Modifier, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Row(
        modifier.fillMaxWidth().onFocusChanged { focused = it.isFocused }
            .background(if (focused) Color(0x33FFFFFF) else Color.Transparent)
            .clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CompositionLocalProvider(LocalContentColor provides Color.White) { label.invoke(this, currentComposer, 0) }
    }
}

/** A line of text that can hold the page's focus target (pages without choices). */
@Composable
private fun PageText(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier.padding(vertical = 4.dp), color = Color(0xCCFFFFFF), fontSize = 15.sp)
}

/** A page of choices: the selected one (else the first) holds the page's focus target. */
@Composable
private fun <T> ChoicePage(
    title: String, options: List<T>, selected: T, focus: FocusRequester, label: @Composable (T) -> String,
    onChange: (T) -> Unit, onBack: () -> Unit,
) {
    SettingsPage(title, onBack) {
        val focusIndex = options.indexOf(selected).coerceAtLeast(0)
        options.forEachIndexed { index, option ->
            PageOption(label(option), option == selected, if (index == focusIndex) Modifier.focusRequester(focus) else Modifier) {
                onChange(option)
            }
        }
    }
}

/** Ordinal 0: the page shown before a row is opened. */
@Composable
fun SettingsOverviewPage() {
    SettingsPage(stringResource(R.string.settings_title), {}) {}
}

@Composable
fun ChannelsPlayModePage(mode: CategoryOrder, focus: FocusRequester, onChange: (CategoryOrder) -> Unit, onBack: () -> Unit) {
    ChoicePage(stringResource(R.string.settings_menu_channels_mode), CategoryOrder.entries, mode, focus, {
        stringResource(if (it == CategoryOrder.DEFAULT) R.string.settings_channels_mode_default else R.string.settings_channels_mode_hybrid)
    }, onChange, onBack)
}

@Composable
fun AccentColorPage(accent: AccentColor, focus: FocusRequester, onChange: (AccentColor) -> Unit, onBack: () -> Unit) {
    ChoicePage(stringResource(R.string.settings_menu_accent_color), AccentColor.values().toList(), accent, focus,
        { stringResource(it.labelRes) }, onChange, onBack)
}

/** The heights offered (0 is Auto), labelled as the quality row labels its value (SettingsLabels.qualityLabel). */
private val qualityChoices = listOf(0, 2160, 1080, 720, 480)

@Composable
fun DefaultQualityPage(quality: Int, focus: FocusRequester, onChange: (Int) -> Unit, onBack: () -> Unit) {
    ChoicePage(stringResource(R.string.settings_menu_quality), qualityChoices, quality, focus,
        { if (it <= 0) "Auto" else "${it}p" }, onChange, onBack)
}

@Composable
fun MovieOpenModePage(mode: MovieOpenMode, focus: FocusRequester, onChange: (MovieOpenMode) -> Unit, onBack: () -> Unit) {
    ChoicePage(stringResource(R.string.settings_menu_movie_open), MovieOpenMode.entries, mode, focus, {
        stringResource(if (it == MovieOpenMode.DETAILS) R.string.movie_open_details else R.string.movie_open_player)
    }, onChange, onBack)
}

@Composable
fun VideoDecoderPage(
    mode: VideoDecoderMode, tunneling: Boolean, focus: FocusRequester, onMode: (VideoDecoderMode) -> Unit, onTunneling: (Boolean) -> Unit,
    onBack: () -> Unit,
) {
    SettingsPage(stringResource(R.string.settings_menu_playback_performance), onBack) {
        VideoDecoderMode.values().forEachIndexed { index, option ->
            val label = stringResource(when (option) {
                VideoDecoderMode.AUTO -> R.string.settings_decoder_auto
                VideoDecoderMode.HARDWARE -> R.string.settings_decoder_hardware
                VideoDecoderMode.SOFTWARE -> R.string.settings_decoder_software
            })
            PageOption(label, option == mode, if (index == mode.ordinal) Modifier.focusRequester(focus) else Modifier) { onMode(option) }
        }
        Spacer(Modifier.height(12.dp))
        PageText(stringResource(R.string.settings_section_av_tunneling))
        PageOption(stringResource(if (tunneling) R.string.settings_tunneling_on else R.string.settings_tunneling_off), tunneling) {
            onTunneling(!tunneling)
        }
    }
}

@Composable
fun StartupTabPage(tab: NavItemType, focus: FocusRequester, onChange: (NavItemType) -> Unit, onBack: () -> Unit) {
    ChoicePage(stringResource(R.string.settings_menu_startup_tab), NavPreferences.startupTabs, tab, focus,
        { stringResource(it.titleRes) }, onChange, onBack)
}

@Composable
fun TabOrderPage(tabs: List<NavItemType>, focus: FocusRequester, onUp: (NavItemType) -> Unit, onDown: (NavItemType) -> Unit, onBack: () -> Unit) {
    SettingsPage(stringResource(R.string.settings_menu_tab_order), onBack) {
        PageText(stringResource(R.string.settings_tab_order_subtitle))
        tabs.forEachIndexed { index, tab ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                PageText(stringResource(tab.titleRes), Modifier.weight(1f))
                PageOption("▲", false, (if (index == 0) Modifier.focusRequester(focus) else Modifier).width(64.dp)) { onUp(tab) }
                PageOption("▼", false, Modifier.width(64.dp)) { onDown(tab) }
            }
        }
    }
}

@Composable
fun ChannelLayoutPage(layout: LiveTvChannelLayout, focus: FocusRequester, onChange: (LiveTvChannelLayout) -> Unit, onBack: () -> Unit) {
    ChoicePage(stringResource(R.string.settings_menu_livetv_layout), LiveTvChannelLayout.entries, layout, focus,
        { stringResource(it.labelRes) }, onChange, onBack)
}

/** The privacy page (shown once its extra page is open): which PIN guards the privacy mode. */
@Composable
fun PrivacyPage(state: SettingsUiState, focus: FocusRequester, viewModel: SettingsViewModel, onBack: () -> Unit) {
    SettingsPage(stringResource(R.string.settings_menu_privacy), onBack) {
        PageText(stringResource(if (state.passwordIsCustom) R.string.settings_privacy_subtitle_custom else R.string.settings_privacy_subtitle_default),
            Modifier.focusRequester(focus).focusable())
        state.privacyError?.let { PageText(it) }
    }
}

/**
 * The family page (shown once its extra page is open): family mode and its switch, the first commit's DeferredAction
 * (kind 7: with a custom PIN the switch asks for it, without one it turns family mode off or reports that turning it
 * on needs a custom PIN); the PIN dialog's submit is DeferredAction kind 3 (the PIN guards the pending value).
 */
@Composable
fun FamilyModePage(state: SettingsUiState, focus: FocusRequester, viewModel: SettingsViewModel, onBack: () -> Unit) {
    // The settings state as the PIN dialog body reads it (collectAsState's State is a MutableState object).
    @Suppress("UNCHECKED_CAST")
    val uiState = viewModel.uiState.collectAsState() as MutableState<Any?>
    val scope = rememberCoroutineScope()
    val dialogShown = remember { mutableStateOf<Any?>(false) }
    val pending = remember { mutableStateOf<Any?>(false) }
    val pin = remember { mutableStateOf<Any?>("") }
    SettingsPage(stringResource(R.string.settings_menu_family_mode), onBack) {
        PageOption(stringResource(if (state.familyMode) R.string.settings_family_on else R.string.settings_family_off), state.familyMode,
            Modifier.focusRequester(focus)) {
            DeferredAction(viewModel, state, scope, pending, dialogShown, 7).invoke()
        }
        PageText(stringResource(R.string.settings_family_desc))
        if (dialogShown.value == true) {
            // The first commit's PIN dialog body (PinDialogSlot kind 0: the PIN field and the PIN step's error).
            val pinHolder = remember(pin) { MutableStateHolder(pin) }
            val stateHolder = remember(uiState) { MutableStateHolder(uiState) }
            // Its error line is drawn in no group of its own: the body is keyed by the error, so a new error composes it anew.
            key(state.privacyError) { PinDialogSlot(pinHolder, stateHolder, 0).invoke(asDialogScope(), currentComposer, 0) }
            PageOption(stringResource(R.string.settings_pin_submit), false) {
                DeferredAction(scope, viewModel, pending, pin, dialogShown, 3).invoke()
            }
            PageOption(stringResource(R.string.settings_pin_cancel), false) { dialogShown.value = false }
        } else {
            state.privacyError?.let { PageText(it) }
        }
    }
    // A closed dialog forgets the typed PIN.
    LaunchedEffect(dialogShown.value) { if (dialogShown.value != true) pin.value = "" }
}

/**
 * The subscription page: the subscription's status (in the order the mobile subscription card reads it: loading,
 * not activated, trial ended, expired, free trial, active), its passcode and expiry; "subscribe now" is the page's
 * payment action ([onPay]: a payment session, then the payment page), [onRefresh] reloads the status.
 */
@Composable
fun SubscriptionPage(state: SettingsUiState, focus: FocusRequester, onPay: () -> Unit, onRefresh: () -> Unit, onBack: () -> Unit) {
    SettingsPage(stringResource(R.string.settings_menu_subscription), onBack) {
        val status = when {
            state.subscriptionLoading -> R.string.settings_subscription_loading
            !state.isSessionActive && !state.isExpired -> R.string.settings_subscription_not_activated
            state.isExpired && state.isTrial -> R.string.settings_subscription_trial_ended
            state.isExpired -> R.string.settings_subscription_expired
            state.isTrial -> R.string.settings_subscription_free_trial
            else -> R.string.settings_subscription_active
        }
        PageText(stringResource(status))
        state.passcode?.let { PageText(it) }
        state.expDate?.let { PageText(stringResource(R.string.settings_subscription_expiry_date) + ": " + it) }
        Spacer(Modifier.height(8.dp))
        PageOption(ComposeSlotLambda.SUBSCRIBE_NOW_LABEL, Modifier.focusRequester(focus), onPay)
        PageOption(ComposeSlotLambda.COMMON_RETRY_LABEL, onClick = onRefresh)
    }
}

/** The payment page (ExtendPayment): the payment session's state as the controller publishes it. */
@Composable
fun PaymentPage(payment: PaymentUiState, focus: FocusRequester, onBack: () -> Unit) {
    SettingsPage(payment.title ?: stringResource(R.string.mobile_pay_waiting_title), onBack) {
        if (payment.isLoading) PageText(stringResource(R.string.mobile_payment_preparing))
        payment.message?.let { PageText(it) }
        payment.error?.let { PageText(it) }
        payment.qrUrl?.let { PageText(it) }
        if (payment.remainingSeconds > 0) {
            PageText("%d:%02d".format(payment.remainingSeconds / 60, payment.remainingSeconds % 60))
        }
        PageOption(stringResource(R.string.notifications_back), false, Modifier.focusRequester(focus), onBack)
    }
}

@Composable
fun ClearDataPage(focus: FocusRequester, onClear: () -> Unit, onBack: () -> Unit) {
    SettingsPage(stringResource(R.string.settings_menu_clear_data), onBack) {
        PageText(stringResource(R.string.settings_clear_data_subtitle))
        PageOption(ComposeSlotLambda.CLEAR_DATA_CONFIRM_LABEL, Modifier.focusRequester(focus), onClear)
    }
}

/** The about page: the app's version. */
@Composable
fun AboutPage(focus: FocusRequester, onBack: () -> Unit) {
    val context = LocalContext.current
    val version = remember(context) {
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull().orEmpty()
    }
    SettingsPage(stringResource(R.string.settings_section_about), onBack) {
        PageText(stringResource(R.string.settings_menu_version) + " " + version, Modifier.focusRequester(focus).focusable())
    }
}

/**
 * The PIN step of a locked page (SettingsRouter.navigate), drawn in the page's place: with [pinDialog] the family PIN
 * is asked for ([onUnlock]: PrivacyConsentJob), with [pinChange] the default PIN must be changed first (current, new
 * and again: [onChange], refreshConsent). The step's error is the settings state's privacyError ([uiState]).
 */
@Composable
fun SettingsPinStep(
    pinDialog: MutableState<Any?>, pinChange: MutableState<Any?>, pin: MutableState<Any?>, currentPin: MutableState<Any?>,
    newPin: MutableState<Any?>, confirmPin: MutableState<Any?>, uiState: MutableState<Any?>, onUnlock: () -> Unit, onChange: () -> Unit,
) {
    val error = (uiState.value as SettingsUiState).privacyError
    val changing = pinChange.value == PinChange.ChangeCurrent
    SettingsPage(stringResource(R.string.settings_menu_privacy), { pinDialog.value = false; pinChange.value = null }) {
        if (changing) {
            PageText(stringResource(R.string.settings_privacy_default_hint))
            // The first commit's PIN change body (ComposeContentLambda case 3: the current, new and repeated PIN fields and
            // the step's error, SettingsUiState.pinError); keyed by the error like the PIN dialog's body below.
            key(error) {
                val body = remember(currentPin, newPin, confirmPin, uiState) {
                    ComposeContentLambda(currentPin, newPin as Any, confirmPin as Any, uiState, 3)
                }
                body.invoke(this, currentComposer, 0)
            }
        } else {
            // The first commit's PIN dialog body (PinDialogSlot kind 2: the unlock hint, the PIN field, the step's error).
            val pinHolder = remember(pin) { MutableStateHolder(pin) }
            val stateHolder = remember(uiState) { MutableStateHolder(uiState) }
            key(error) { PinDialogSlot(pinHolder, stateHolder, 2).invoke(asDialogScope(), currentComposer, 0) }
        }
        PageOption(stringResource(R.string.settings_pin_submit), false) { if (changing) onChange() else onUnlock() }
        PageOption(stringResource(R.string.settings_pin_cancel), false) { pinDialog.value = false; pinChange.value = null }
    }
}
