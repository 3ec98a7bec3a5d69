// The settings setters' save steps, launched on the settings view model's scope (BoundFunctionAdapter's settings cases):
// each writes one setting to its store, the same stores the settings' flows read.
package app.core

import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 2: the font scale (already clamped) into the appearance store. */
class FloatSettingTask(
    private val viewModel: SettingsViewModel, private val value: Float, completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DataStoreProvider.get(viewModel.context).edit { it[AppearanceSync.fontScaleKey] = value }
    }
}

/**
 * Kind 0: the mini player on close (SettingAdapter 1, setMiniPlayerOnClose; the key PreferenceFlowCollector 25 reads);
 * 1: reduce motion (appearance store); 2: subtitles always on; 3: tunneling (player settings store).
 */
class BooleanSettingTask(
    private val viewModel: SettingsViewModel, private val value: Boolean, completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> ChannelsPlayMode.dataStore(viewModel.context).edit { it[MediaUtils.miniPlayerOnCloseKey] = value }
            1 -> DataStoreProvider.get(viewModel.context).edit { it[AppearanceSync.reduceMotionKey] = value }
            2 -> ChannelsPlayMode.dataStore(viewModel.context).edit { it[MediaUtils.subtitlesAlwaysOnKey] = value }
            else -> ChannelsPlayMode.dataStore(viewModel.context).edit { it[MediaUtils.tunnelingEnabledKey] = value }
        }
    }
}

/** Kind 2: the startup tab (nav store); only the startup list's tabs may be stored (as TabActionCollector). */
class SettingsUpdateTask(
    private val viewModel: SettingsViewModel, private val tab: NavItemType, completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!NavPreferences.startupTabs.contains(tab)) {
            throw IllegalArgumentException("Search cannot be a startup tab")
        }
        viewModel.context.navDataStore.edit { it[NavPreferences.STARTUP_TAB_KEY] = tab.name }
    }
}

/**
 * SettingAdapter 21's save step (setDefaultQuality), written from that caller: kind 5 stores the default movie quality
 * in the player settings store, where the details screen and prefetch read it (defaultResolution).
 */
class IntValueBlock(
    private val viewModel: SettingsViewModel, private val value: Int, completion: Continuation<*>?, private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> ChannelsPlayMode.dataStore(viewModel.context).edit { it[defaultMovieQualityKey] = value }
            else -> throw IllegalArgumentException("IntValueBlock kind $kind")
        }
    }
}
