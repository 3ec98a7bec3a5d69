// The settings screen's steps that the first commit's settings parts call but has no body for (the family switch's and
// PIN dialog's tasks, the section openers of the PIN steps), written from those callers: DeferredAction's kinds 3 and 7,
// SettingsSyncJob, PrivacyConsentJob and ConsentRefreshContinuation (refreshConsent).
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** The settings state with the PIN steps' message and error (privacyMessage, privacyError) replaced. */
internal fun SettingsUiState.withPinResult(message: String?, error: String?): SettingsUiState =
    SettingsUiState.copy(this, 0, false, null, null, null, null, null, false, null, null, false, null, null, null, null, null,
        0f, null, false, null, null, false, false, null, null, null, null, message, error, false, false, false, null, null, null,
        null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, null, null,
        (1 shl 27 or (1 shl 28)).inv(), -1)

/** The settings state with the subscription page's movie categories (movieCategories) replaced. */
internal fun SettingsUiState.withMovieCategories(categories: List<*>): SettingsUiState =
    SettingsUiState.copy(this, 0, false, null, null, null, null, null, false, null, null, false, null, null, null, null, null,
        0f, null, false, null, null, false, false, null, categories, null, null, null, null, false, false, false, null, null, null,
        null, null, null, null, false, false, false, false, null, false, null, 0, null, null, 0, null, null, false, null, null,
        (1 shl 24).inv(), -1)

/** The screen's state as the PIN steps read it (`uiStateLive.flow.value`). */
class SettingsLiveState(@JvmField val flow: StateFlow<SettingsUiState>)

/**
 * The family switch's steps that need no PIN (DeferredAction kind 7 launches them when no custom PIN is set): kind 2
 * (family mode off) turns it on only with a custom PIN, so it reports that one is needed (the mobile family card's
 * notice, R.string.settings_family_need_password); kind 3 (family mode on) has no PIN to ask for and turns it off.
 */
class FlowCollectionTask(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> viewModel.reportPinError(viewModel.context.getString(com.velranix.app.R.string.settings_family_need_password))
            3 -> viewModel.storeFamilyMode(false)
            else -> throw IllegalArgumentException("FlowCollectionTask kind $kind")
        }
    }
}

/**
 * Opens [section]'s page after a PIN step (PrivacyConsentJob's showSection): it becomes the selected section
 * ([selectedSection]) and the page side is active ([pageActive]); PrivacyConsentJob's CacheClearJob then moves focus to
 * the page's target (the targets in CacheClearJob's order).
 */
@Suppress("UNUSED_PARAMETER")
fun showSection(
    pageActive: MutableState<Boolean>, scope: CoroutineScope,
    t0: FocusRequesterTarget, t1: FocusRequesterTarget, t2: FocusRequesterTarget, t3: FocusRequesterTarget,
    t4: FocusRequesterTarget, t5: FocusRequesterTarget, t6: FocusRequesterTarget, t7: FocusRequesterTarget,
    t8: FocusRequesterTarget, t9: FocusRequesterTarget, t10: FocusRequesterTarget, t11: FocusRequesterTarget,
    t12: FocusRequesterTarget, t13: FocusRequesterTarget, t14: FocusRequesterTarget, t15: FocusRequesterTarget,
    uiState: MutableState2<SettingsUiState>, selectedSection: MutableState<Any?>, section: SettingsSection,
) {
    selectedSection.value = section
    pageActive.value = true
}

/**
 * Opens [section]'s page after a PIN change (refreshConsent's openSettingsTab): [activeTab] becomes it (the page
 * targets are the sections' 1..15, ordinal 0 has none), [lastTab] remembers it, the page side is active.
 */
fun openSettingsTab(
    pageActive: MutableState<Boolean>, scope: CoroutineScope,
    t1: SettingsFocusTarget, t2: SettingsFocusTarget, t3: SettingsFocusTarget, t4: SettingsFocusTarget,
    t5: SettingsFocusTarget, t6: SettingsFocusTarget, t7: SettingsFocusTarget, t8: SettingsFocusTarget,
    t9: SettingsFocusTarget, t10: SettingsFocusTarget, t11: SettingsFocusTarget, t12: SettingsFocusTarget,
    t13: SettingsFocusTarget, t14: SettingsFocusTarget, t15: SettingsFocusTarget,
    activeTab: MutableState<ThemePrivacy>, lastTab: MutableState<ThemePrivacy>, section: ThemePrivacy,
) {
    lastTab.value = section
    activeTab.value = section
    pageActive.value = true
    @Suppress("UNUSED_VARIABLE")
    val targets = listOf(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14, t15)
}

/** refreshConsent's focus step: after the page opens, focus moves to its target (CacheClearJob's wait and choice). */
class SettingsDialogController(
    private val section: ThemePrivacy,
    t1: SettingsFocusTarget, t2: SettingsFocusTarget, t3: SettingsFocusTarget, t4: SettingsFocusTarget,
    t5: SettingsFocusTarget, t6: SettingsFocusTarget, t7: SettingsFocusTarget, t8: SettingsFocusTarget,
    t9: SettingsFocusTarget, t10: SettingsFocusTarget, t11: SettingsFocusTarget, t12: SettingsFocusTarget,
    t13: SettingsFocusTarget, t14: SettingsFocusTarget, t15: SettingsFocusTarget,
    @Suppress("UNUSED_PARAMETER") activeTab: MutableState<ThemePrivacy>,
) {
    private val targets = listOf(t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14, t15)

    suspend fun run() {
        kotlinx.coroutines.delay(80)
        runCatching { targets.getOrNull(section.ordinal - 1)?.requestFocus() }
    }
}

/** The settings screen's pending tab step (ToggleTabAction sets ToggleTab after a tab's lock row is opened or closed). */
enum class TabEvent { ToggleTab }

/** Shrunk holder of a flag state's setter (MobileSettingsGroupHandler): hands on to MutableState.value. */
object StateUpdates {
    @JvmStatic
    fun setBoolean(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}

/**
 * A state under the name the settings' PIN dialog body takes it (PinDialogSlot: the typed PIN and the settings state):
 * hands on to the Compose state it wraps.
 */
class MutableStateHolder(state: MutableState<Any?>) : MutableState<Any?> by state

/** The receiver of the settings' PIN dialog body (PinDialogSlot's `$this$MobileSettingsPinDialog`): the dialog's column. */
interface DialogScope : androidx.compose.foundation.layout.ColumnScope

internal fun androidx.compose.foundation.layout.ColumnScope.asDialogScope(): DialogScope =
    object : DialogScope, androidx.compose.foundation.layout.ColumnScope by this {}

/** The text field style StateUpdateLambda's text cases name (FieldStyles.DEFAULT): the field's own default style. */
class FieldStyle private constructor() {
    companion object {
        @JvmField val DEFAULT = FieldStyle()
    }
}

object FieldStyles {
    @JvmField val DEFAULT: FieldStyle = FieldStyle.DEFAULT
}

/**
 * The PIN change's repeated new PIN as DeferredAction kind 4 passes it (TaskRunner3 14 hands [text] to changePin's
 * confirmation; nothing in the first commit constructs that kind, so the field it wraps is inferred).
 */
class SettingsInput(private val typed: MutableState<String>) {
    val text: String get() = typed.value
}

/**
 * The page a PIN step opens, as DeferredAction kind 5 passes it (TaskRunner3 12 moves focus to [focus] once the PIN is
 * right; nothing in the first commit constructs that kind, so this reading is inferred).
 */
class SettingsTarget(@JvmField val focus: androidx.compose.ui.focus.FocusRequester)
