/*
 * Keeps a cast on/off flag and an RMX source mode, with an optional default audio index, for five
 * minutes each. A sync call serves the stored value while its timestamp is fresh. Otherwise it
 * fetches, persists and publishes the remote value, and it falls back to the last in-memory value
 * when the fetch fails.
 */
package app.core

import android.content.SharedPreferences
import com.velranix.app.core.network.ApiService
import com.velranix.app.data.dto.CastCfgDto
import com.velranix.app.data.dto.RmxCfgDto
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Locale

/**
 * Handles syncing cast / RMX configs from the backend with TTL-based caching.
 * Each config is synced under its own Mutex and kept in its own preferences.
 */
class PlayerConfigSync(
    private val api: ApiService,
    private val prefs: SharedPreferences,
    private val mutex: Mutex,
    private val castState: MutableStateFlow<Boolean>,
    private val rmxPrefs: SharedPreferences,
    private val rmxMutex: Mutex
) {
    private val ttlMs = 5 * 60 * 1000L

    /**
     * Set only by syncRmx; it stays null until a cache hit or a successful fetch in this instance.
     */
    var rmxMode: SourceMode? = null
        private set

    var defaultAudioIndex: Int? = null
        private set

    /**
     * Callers queue on the mutex, so a caller arriving after a successful fetch sees the fresh
     * timestamp and skips the network unless force is true.
     */
    suspend fun syncCast(force: Boolean = false): Boolean = mutex.withLock {
        if (!force) {
            val now = System.currentTimeMillis()
            val fetchedAt = prefs.getLong(KEY_FETCHED_AT, 0L)
            val ageMs = now - fetchedAt
            // Age must be 1 to 299999 ms. A missing timestamp (0) gives a huge age, and a zero or
            // negative age both force a fetch. Fetched 120000 ms ago is a hit.
            if (ageMs in 1 until ttlMs && prefs.contains(KEY_ENABLED)) {
                val cached = prefs.getBoolean(KEY_ENABLED, false)
                castState.value = cached
                return@withLock cached
            }
        }

        try {
            val resp = api.getCastConfig()
            if (resp.isSuccessful && resp.body()?.success == true) {
                val castCfg: CastCfgDto? = resp.body()?.data
                // Missing data or a missing castEnabled counts as disabled, and that false is
                // cached too.
                val remote = (castCfg?.castEnabled == true)
                prefs.edit().putBoolean(KEY_ENABLED, remote)
                    .putLong(KEY_FETCHED_AT, System.currentTimeMillis())
                    .apply()
                castState.value = remote
                return@withLock remote
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller is not swallowed by the generic catch below.
            throw e
        } catch (e: Exception) { }
        // Reached on an HTTP error, a success flag that is not true, or an exception; the
        // preferences are left untouched.
        return@withLock castState.value
    }

    suspend fun syncRmx(force: Boolean = false): SourceMode? = rmxMutex.withLock {
        if (!force) {
            val now = System.currentTimeMillis()
            val fetchedAt = rmxPrefs.getLong(KEY_FETCHED_AT, 0L)
            val ageMs = now - fetchedAt
            if (ageMs in 1 until ttlMs && rmxPrefs.contains(KEY_RMX_MODE)) {
                val mode = SourceMode.parse(rmxPrefs.getString(KEY_RMX_MODE, null), false)
                rmxMode = mode
                defaultAudioIndex = if (rmxPrefs.contains(KEY_RMX_DEFAULT_AUDIO_INDEX)) rmxPrefs.getInt(KEY_RMX_DEFAULT_AUDIO_INDEX, 0) else null
                return@withLock mode
            }
        }

        try {
            val resp = api.getRmxConfig()
            if (resp.isSuccessful && resp.body()?.success == true) {
                val rmxCfg: RmxCfgDto? = resp.body()?.data
                val remoteModeRaw = rmxCfg?.rmxMode
                val mode = SourceMode.parse(remoteModeRaw, false)
                // Negative indices become null, so -1 removes any stored index.
                val audioIndex = resp.body()?.data?.defaultAudioIndex?.takeIf { it >= 0 }
                rmxPrefs.edit().putString(KEY_RMX_MODE, mode.name.lowercase(Locale.ROOT))
                    .putLong(KEY_FETCHED_AT, System.currentTimeMillis())
                    .apply {
                        if (audioIndex != null) putInt(KEY_RMX_DEFAULT_AUDIO_INDEX, audioIndex)
                        else remove(KEY_RMX_DEFAULT_AUDIO_INDEX)
                    }
                    .apply()
                rmxMode = mode
                defaultAudioIndex = audioIndex
                return@withLock mode
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) { }
        // Unlike syncCast, this fallback does not read preferences, so it is null if nothing has
        // synced in this instance.
        return@withLock rmxMode
    }

    private companion object {
        const val KEY_FETCHED_AT = "fetched_at"
        const val KEY_ENABLED = "enabled"
        const val KEY_RMX_MODE = "mode"
        const val KEY_RMX_DEFAULT_AUDIO_INDEX = "default_audio_index"
    }
}
