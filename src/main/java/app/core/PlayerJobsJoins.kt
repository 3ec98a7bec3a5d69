// Names the first commit's player jobs call that exist nowhere, written from their calls: StreamRefresher (the TV player view
// model's collectors, cast-policy refresh, hybrid mode switch, stream retry and StreamFree token refresh) and StateSyncJob
// (BitrateController's state collectors).
package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import com.velranix.app.core.cache.ChannelCacheEntity
import com.velranix.app.core.network.NetworkConnectivityObserver
import com.velranix.app.core.network.NetworkSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Refreshes the backend's cast switch (StreamRefresher kind 0): within its cache time unless [force]. */
suspend fun CastPolicy.refreshCastPolicyIfNeeded(force: Boolean): Boolean = syncCast(force)

/** The channel cache's rows as StreamRefresher kind 1 collects them: the DAO has no observing query, so one read is its one value. */
suspend fun List<ChannelCacheEntity>.collect(action: suspend (List<ChannelCacheEntity>) -> Unit) = action(this)

/** The cast state the player follows (StreamRefresher kind 4): whether a cast runs. */
val CastController.statusFlow: StateFlow<Boolean> get() = casting

/** Whether the local player holds the stream (StreamRefresher's token refresh stops while a cast holds it). */
fun CastController.isReady(): Boolean = !isCastActive()

/** The player settings store (StreamRefresher kind 6 saves the channels play mode there). */
val Context.tvPlayerDataStore: DataStore<Preferences> get() = ChannelsPlayMode.dataStore(this)

/** The channels play mode's key in the player settings store. */
val CHANNELS_PLAY_MODE_KEY: Preferences.Key<String> = MediaUtils.channelsPlayModeKey

/** What the TV player's jobs keep beside its state: the cached channels, whether a cast runs, the mini-player setting. */
class PlayerJobState {
    @JvmField var activeChannels: List<ChannelCacheEntity> = emptyList()
    @JvmField var castActive = false
    @JvmField var miniPlayerOnClose = true
}

/** The channel cache's rows (StreamRefresher kind 1). */
fun PlayerViewModel.setActiveChannels(channels: List<ChannelCacheEntity>) {
    jobState.activeChannels = channels
}

/** The player's state (Player.STATE_*, StreamRefresher kind 2): loading while it buffers; a ready stream ends the retries. */
fun PlayerViewModel.onPlaybackStateChanged(state: Int) {
    if (state == Player.STATE_READY) retryAttempt = 0
    uiState.update { it.copy(isLoading = state == Player.STATE_BUFFERING) }
}

/** A playback error's code (StreamRefresher kind 3): the stream is tried again after a wait (kind 7). */
fun PlayerViewModel.onPlaybackError(error: Int?) {
    if (error == null) return
    viewModelScope.launch { StreamRefresher(7, this@onPlaybackError).run() }
}

/** Whether a cast runs (StreamRefresher kind 4). */
fun PlayerViewModel.onCastStatusChanged(casting: Boolean) {
    jobState.castActive = casting
}

/** The player settings' flag StreamRefresher kind 5 collects: PlayerPreferences.speedState emits the mini-player-on-close setting. */
fun PlayerViewModel.updatePlaybackSpeed(miniPlayerOnClose: Any?) {
    jobState.miniPlayerOnClose = miniPlayerOnClose as? Boolean ?: true
}

/** The data saver's stored playback position (StateSyncJob resets it). */
val LAST_POSITION_KEY: Preferences.Key<Long> = longPreferencesKey("last_position")

private val Context.dataSaverStore: DataStore<Preferences> by preferencesDataStore(name = "orizon_data_saver")

/** The data saver's settings store. */
val Context.dataStore: DataStore<Preferences> get() = dataSaverStore

/** The data saver's stored settings as StateSyncJob kind 1 reads them: the last playback position. */
class DataSaverSettings(@JvmField val lastProgress: Long)

val DataSaverPreferences.settings: Flow<DataSaverSettings>
    get() = context.dataStore.data.map { DataSaverSettings(it[LAST_POSITION_KEY] ?: 0L) }

/** BitrateController's managers as StateSyncJob reads them. */
internal val BitrateController.policyManager: PolicyManager get() = syncPolicyManager
internal val BitrateController.presenceManager: PowerSource get() = syncPresenceManager
internal val BitrateController.networkObserver: NetworkConnectivityObserver get() = syncNetworkObserver
internal val BitrateController.preferences: DataSaverPreferences get() = syncPreferences

/** The data-saver plan (StateSyncJob kind 0's policy). */
val DeviceStateManager.policy: Flow<DataSaverPlan> get() = plan

/** Whether the device is interactive (StateSyncJob kind 0's presence). */
val PowerSource.presence: Flow<Boolean> get() = flow { emit(powerManager.isInteractive) }

/** The network's snapshot as it changes (StateSyncJob kinds 0 and 2). */
fun NetworkConnectivityObserver.getSnapshot(): Flow<NetworkSnapshot> = snapshot

/** The part of the network snapshot the data saver keys playback on (StateSyncJob kind 2): its network class. */
val NetworkSnapshot.playbackToken: NetworkType get() = networkClass

/**
 * The series player's progress save (DurationMeasureLambda kinds 0 and 1): records where the current episode was left
 * (MovieDetailViewModel.recordPlayback reads the position and length from the player itself).
 */
fun MovieDetailViewModel.saveWatchProgress(position: Long, duration: Long) = recordPlayback()
