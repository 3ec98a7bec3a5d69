// What the main frame's and settings' first-commit parts name that exists nowhere, written from
// their callers.
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.velranix.app.core.receiver.Rws
import com.velranix.app.presentation.MainActivity
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The phone payment sheet's pending result as the plan pick clears it (LambdaDispatcher kind 6: set(null) before the
 * chosen plan and method are stored): a remembered state slot.
 */
class SettingsPaymentHolder(private val state: MutableState<Any?>) {
    fun set(value: Any?) {
        state.value = value
    }
}

/** The live TV settings the settings state collects (ReceiverStateCollector.collectLiveTv): the catch-up default category. */
data class LiveTvSettings(val catchupDefaultCategoryId: String? = null)

/**
 * The settings ReceiverStateCollector copies into the settings state that SettingsUiState's constructor has no place
 * for (SettingsUiState.extras; each copy keeps them). Their stores are written from the collectors' names: no other
 * first-commit file writes, defaults or shows them, so each reads false or null until stored.
 */
data class SettingsExtras(
    @JvmField val liveTvSettings: LiveTvSettings? = null,
    @JvmField val catchupDefaultCategoryId: String? = null,
    @JvmField val legacyMpeg4Enabled: Boolean = false,
    @JvmField val legacyAudioEnabled: Boolean = false,
    @JvmField val legacyHevcCompatibilityEnabled: Boolean = false,
    @JvmField val liveplayerRegion: String? = null,
    @JvmField val premiumStatusChecking: Boolean = false,
) {
    companion object {
        @JvmField
        val NONE = SettingsExtras()
    }
}

/**
 * The named copy ReceiverStateCollector's collectors make of the settings state. Its receiver error is the state's
 * receiver message (the one the settings screen shows once as a toast and clears, TalsecStartupContinuation 6) and
 * busy is the receiver's preparing flag (the receiver hub's loading).
 */
fun SettingsUiState.copy(
    liveTvSettings: LiveTvSettings? = extras.liveTvSettings,
    catchupDefaultCategoryId: String? = extras.catchupDefaultCategoryId,
    legacyMpeg4Enabled: Boolean = extras.legacyMpeg4Enabled,
    legacyAudioEnabled: Boolean = extras.legacyAudioEnabled,
    legacyHevcCompatibilityEnabled: Boolean = extras.legacyHevcCompatibilityEnabled,
    liveplayerRegion: String? = extras.liveplayerRegion,
    premiumStatusChecking: Boolean = extras.premiumStatusChecking,
    receiverError: String? = receiverMessage,
    busy: Boolean = receiverPreparing,
): SettingsUiState = rebuild(
    busy, receiverError, supportWhatsappNumber, supportWhatsappTemplate, supportLoading,
    extras.copy(
        liveTvSettings = liveTvSettings, catchupDefaultCategoryId = catchupDefaultCategoryId,
        legacyMpeg4Enabled = legacyMpeg4Enabled, legacyAudioEnabled = legacyAudioEnabled,
        legacyHevcCompatibilityEnabled = legacyHevcCompatibilityEnabled, liveplayerRegion = liveplayerRegion,
        premiumStatusChecking = premiumStatusChecking,
    ),
)

/** The state with the receiver's and support's fields given and the extras set; every other field as it was. */
internal fun SettingsUiState.rebuild(
    receiverPreparing: Boolean, receiverMessage: String?, supportWhatsappNumber: String?, supportWhatsappTemplate: String?,
    supportLoading: Boolean, extras: SettingsExtras = this.extras,
): SettingsUiState = SettingsUiState(
    SettingsUiState(
            this.defaultQuality, this.subtitlesAlwaysOn, this.subtitleTextColor, this.subtitleTextSize,
            this.subtitleBackground, this.movieOpenMode, this.videoDecoderMode, this.tunnelingEnabled,
            this.channelsPlayMode, this.mobilePlayerOrientation, this.miniPlayerOnClose, this.defaultStartupTab,
            this.tabOrder, this.language, this.accentColor, this.themeMode, this.fontScale, this.fontType,
            this.reduceMotion, this.liveTvChannelLayout, this.mobileLiveTvCategoryView, this.passwordIsCustom,
            this.familyMode, this.hiddenTabs, this.movieCategories, this.hiddenMovieCategoryIds, this.lockout,
            this.privacyMessage, this.privacyError, this.subscriptionLoading, this.isTrial, this.isExpired,
            this.daysRemaining, this.remainingSeconds, this.payDate, this.expDate, this.userStatus, this.passcode,
            this.subscriptionError, this.isSessionActive, this.receiverEnabled, this.receiverRunning, receiverPreparing,
            this.receiverUrl, this.receiverEligible, this.receiverEligibilityKnown, receiverMessage,
            this.receiverStartedAt, this.receiverStreamState, this.receiverStreamChannel, this.receiverStreamProgress,
            supportWhatsappNumber, supportWhatsappTemplate, supportLoading, this.dataPlan, this.dataUsage,
    ),
    extras,
)

/** The player settings' flows the settings state collects (ReceiverStateCollector), in the player settings store. */
private val legacyMpeg4Key = booleanPreferencesKey("legacy_mpeg4_enabled")
private val legacyAudioKey = booleanPreferencesKey("legacy_audio_enabled")
private val legacyHevcCompatibilityKey = booleanPreferencesKey("legacy_hevc_compatibility_enabled")
private val liveplayerRegionKey = stringPreferencesKey("liveplayer_region")
private val premiumStatusCheckingKey = booleanPreferencesKey("premium_status_checking")

val PlayerPreferences.legacyMpeg4Enabled: Flow<Boolean>
    get() = ChannelsPlayMode.dataStore(context).data.map { it[legacyMpeg4Key] ?: false }
val PlayerPreferences.legacyAudioEnabled: Flow<Boolean>
    get() = ChannelsPlayMode.dataStore(context).data.map { it[legacyAudioKey] ?: false }
val PlayerPreferences.legacyHevcCompatibilityEnabled: Flow<Boolean>
    get() = ChannelsPlayMode.dataStore(context).data.map { it[legacyHevcCompatibilityKey] ?: false }
val PlayerPreferences.liveplayerRegion: Flow<String?>
    get() = ChannelsPlayMode.dataStore(context).data.map { it[liveplayerRegionKey] }
val PlayerPreferences.premiumStatusChecking: Flow<Boolean>
    get() = ChannelsPlayMode.dataStore(context).data.map { it[premiumStatusCheckingKey] ?: false }

/** The live TV settings' flow (ReceiverStateCollector.collectLiveTv), in the live TV store. */
private val catchupDefaultCategoryKey = stringPreferencesKey("catchup_default_category_id")

val LiveTvPreferences.flow: Flow<LiveTvSettings>
    get() = LiveTvPreferences.dataStore(context).data.map { LiveTvSettings(it[catchupDefaultCategoryKey]) }

/** Whether a cast session is connected (ReceiverStateCollector.enableReceiver: a receiver can't start while casting). */
val CastController.isConnected: Boolean
    get() = isCastActive()

/**
 * The subscription page's support contact (ReceiverStateCollector.prefetchPaymentSupport), written from its name and
 * the state's support fields: the server's WhatsApp number and message template (tv-payment/support) into the state.
 */
suspend fun SettingsViewModel.prefetchTvPaymentSupport() {
    uiState.update { it.rebuild(it.receiverPreparing, it.receiverMessage, it.supportWhatsappNumber, it.supportWhatsappTemplate, true) }
    val support = runCatching { tvPaymentController.apiService.getTvPaymentSupport().body()?.data }.getOrNull()
    uiState.update {
        it.rebuild(
            it.receiverPreparing, it.receiverMessage, support?.whatsapp_number ?: it.supportWhatsappNumber,
            support?.whatsapp_message_template ?: it.supportWhatsappTemplate, false,
        )
    }
}

/** The media tool's check state (UpdateCheckState) under the name MainScreenContent's TV frame takes it (MainActivity.tpg). */
interface TpgService

/** A composable body drawn from a plain call with the caller's composer (MovieUiUtils.ContentScaffold, PlayerHost). */

/**
 * The main content both of MainScreenContent's frames draw (MovieUiUtils.ContentScaffold and PlayerHost, written from
 * their call): the main navigation (MainNavigation.MainScreen with the activity's session manager and root detector, and
 * the open-receiver flag as its autostart), the media tool's prepare overlay over the frame's ffs, rws, rmx and background
 * preparation (StreamfreeUtilKt.PrepareReceiverContent; it shows only while the tool or the receiver prepares), the
 * components-update dialog over tpg when the frame has one (DelayHelper.showComponentsUpdate; it shows only while an
 * optional tool update is pending, FfmpegInstaller.ensureInstalled), and the app update offer (AppUpdateScreenKt.
 * AppUpdateDialog, in the app's theme) on the activity's update state with the frame's update callbacks.
 */
@Composable
internal fun MainFrameContent(
    activity: MainActivity, sessionManager: SessionManager2, cx: RootDetector, openReceiver: Boolean, updateState: UpdateState,
    tpg: UpdateCheckState?, ffs: FfmpegInstaller, rws: Rws, rmx: StreamSession, background: PrepareBackground,
    onApplyComponents: Function1<*, *>?, onUpdateNow: Function0<*>, onLater: Function0<*>, onSnooze: Function1<*, *>,
    onInstall: Function0<*>, onOpenSettings: Function0<*>, onDismiss: Function0<*>,
) {
    Box(Modifier.fillMaxSize()) {
        MainNavigation.MainScreen(activity, null, sessionManager, cx, openReceiver, currentComposer, 0)
        val tool = remember(ffs) { PrepareTool(ffs) }
        val session = remember(rmx) { SetupSession(rmx) }
        val controller = remember(background) { SetupController(background) }
        StreamfreeUtilKt.PrepareReceiverContent(tool, rws, session, controller, currentComposer, 0)
        if (tpg != null && onApplyComponents != null) {
            DelayHelper.showComponentsUpdate(tpg, ffs, onApplyComponents, currentComposer, 0)
        }
        AppThemeContent {
            AppUpdateScreenKt.AppUpdateDialog(
                updateState, onUpdateNow, onLater, onSnooze, onInstall, onOpenSettings, onDismiss, currentComposer, 0
            )
        }
    }
}
