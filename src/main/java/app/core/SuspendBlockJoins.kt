// The names SuspendBlock and SuspendBlock2 use for app and library classes, and the small pieces their setting writers call.
package app.core

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.velranix.app.service.AppUpdateDownloadService
import kotlin.coroutines.Continuation
import okhttp3.OkHttpClient
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The setting enums under the names of SuspendBlock's cases 17 and 20-24: each case hands its
 * value to the SuspendBlock2 (NodeUpdateFn) case that stores that enum, and the settings screen's
 * writers (SettingAdapter, BoundFunctionAdapter) and SettingsUiState name the same settings.
 */

/** The font type (SuspendBlock case 17, SuspendBlock2 case 2; SettingsUiState.fontType). */
typealias StartupOption = ChannelItem

/** The font type as SuspendBlock2 case 2 names it. */
typealias FontType = ChannelItem

/** The mobile player orientation (SuspendBlock case 20, SuspendBlock2 case 25). */
typealias PlaybackOption = ButtonStyle

/** The movie open mode (SuspendBlock case 21, SuspendBlock2 case 26). */
typealias ViewOption = MovieOpenMode

/** The subtitle background style (SuspendBlock case 22, SuspendBlock2 case 27). */
typealias StreamOption = SubtitleBackground

/** The subtitle text color (SuspendBlock case 23, SuspendBlock2 case 28). */
typealias BufferOption = Subtitle

/** The subtitle text size (SuspendBlock case 24, SuspendBlock2 case 29). */
typealias DisplayOption = AudioTrack2

/** BitrateController's combined inputs (SuspendBlock case 0): data saver snapshot, reason, network snapshot. */
typealias NetworkTuple = Triple<Any?, Any?, Any?>

/** The data saver snapshot as SuspendBlock case 0 names the first input. */
typealias BandwidthEstimate = DataSaverSnapshot

/** BitrateController.evaluate in the continuation-passing form SuspendBlock case 0 calls. */
fun evaluateBitrate(
    controller: BitrateController,
    settings: DataSaverSnapshot,
    reason: Token?,
    network: NetworkType,
    continuation: Continuation<Any?>,
): Any? = (suspend { controller.evaluate(settings, reason, network) }).startCoroutineUninterceptedOrReturn(continuation)

/**
 * The player settings holder as SuspendBlock's setting writers (cases 16, 20-24, 26) read it from
 * SettingsViewModel: the context that opens ChannelsPlayMode's store.
 */
class SettingsStoreAccess(@JvmField val context: Context)

/** The appearance settings (DataStoreProvider's store, and the theme's SharedPreferences copy) the setting writers (SuspendBlock cases 15, 17, 25) use. */
val SettingsViewModel.appSettings: AppearanceSync
    get() = AppearanceSync(context)

/** The player settings (ChannelsPlayMode's store) as the setting writers (SuspendBlock cases 16, 20-24, 26) open them. */
val SettingsViewModel.channelSettings: SettingsStoreAccess
    get() = SettingsStoreAccess(context)

/** The live TV settings the setting writers (SuspendBlock cases 18, 19) use. */
val SettingsViewModel.liveTvSettings: LiveTvPreferences
    get() = LiveTvPreferences(context)

/** Stores the live TV channel layout by name (SuspendBlock case 18; the key SuspendBlock2 case 12 writes). */
fun LiveTvPreferences.saveLayout(layout: LiveTvChannelLayout, continuation: Continuation<Any?>): Any? =
    (suspend { LiveTvPreferences.dataStore(context).edit { it[LiveTvPreferences.channelLayoutKey] = layout.name } })
        .startCoroutineUninterceptedOrReturn(continuation)

/** The preference edit of SuspendBlock case 26: stores the video decoder mode by name in the player settings. */
class DecoderModeEdit(
    private val mode: DecoderMode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** Called by DataStore's edit with the preferences to change; it never suspends. */
    override fun invoke(prefs: Any?, continuation: Any?): Any? {
        (prefs as MutablePreferences)[MediaUtils.videoDecoderModeKey] = mode.name
        return Unit
    }
}

/** The update service's HTTP client under the name SuspendBlock2 case 0 reads. */
val AppUpdateDownloadService.okHttpClient: OkHttpClient
    get() = httpClient
