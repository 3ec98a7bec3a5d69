/*
 * Runs one of three suspending bodies selected by variant, each casting the untyped constructor
 * fields to the types that branch needs. Variant 0 takes the next number from an atomic counter
 * reached through a SafeCall owner, stores it on an EpisodeCounter, runs a RequestRunner with the
 * value, and records an IndexedEntry in the tracker when forceRefresh is set. Variant 1 emits
 * StreamFree config states into a FlowCollector, trying the memory cache, then the stored DAO row,
 * then a network fetch, and stops early once a fresh cached copy has been emitted. Any other
 * variant logs top nav bar focus state and passes the current focus value to an optional callback.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.velranix.app.core.cache.StreamfreeConfigCacheEntity
import com.velranix.app.data.dto.StreamfreeConfigData
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicInteger

class StreamfreeConfigLoader(
    private val variant: Int,
    private val forceRefresh: Boolean,
    private val input: Any?,
    private val source: Any? = null,
    private val value: Any? = null,
    private val holder: Any? = null,
    private val step: Int = 0,
    private val state: Any? = null,
    private val collector: Any? = null,
) {
    suspend operator fun invoke(receiver: Any?) {
        when (variant) {
            0 -> {
                // Each cast throws ClassCastException if a field does not hold the type this
                // variant expects; the same holds in every branch.
                val owner = input as SafeCall
                val slot = source as EpisodeCounter
                // Assign the next sequence number before forwarding the value
                val index =
                    (owner.gate().counter.value as AtomicInteger)
                        .incrementAndGet()
                // The IndexedEntry below reads this stored index, not the counter again, so the
                // entry carries the same number as the slot.
                slot.index = index
                (receiver as RequestRunner).run(value)
                if (forceRefresh) {
                    // A null value hashes to 0, so a null value with index 5 records an entry
                    // built from 0, 5 and null.
                    owner.tracker.setCurrentState(IndexedEntry(value?.hashCode() ?: 0, slot.index, value))
                }
            }

            1 -> {
                val source = input as StreamfreeRepository
                val configDao = source.configDao
                val gson = source.gson
                val memoryCache = source.configCache
                val collector = receiver as FlowCollector<Any?>
                // Records whether anything has reached the collector; later steps use it to choose
                // between returning early, emitting the fetched config or emitting an error.
                val emittedCachedConfig = BooleanHolder()
                // Memory cache first, then the stored copy, then a network refresh when stale
                val cachedConfig: StreamfreeConfigCacheEntity? =
                    if (!forceRefresh) {
                        val memoryConfig = memoryCache.get<StreamfreeConfigData>("streamfree_config")
                        if (memoryConfig != null) {
                            collector.emit(CacheHitState(memoryConfig))
                            emittedCachedConfig.value = true
                            // A memory hit is emitted at once, and if it is also fresh the load
                            // ends without touching the DAO or the network.
                            if (memoryCache.isFresh("streamfree_config")) return
                        }
                        configDao.get()
                    } else {
                        // With forceRefresh both caches are skipped, so cachedConfig is null and
                        // control goes straight to the fetch.
                        null
                    }
                // The stored row is parsed only when memory does not already hold a non-stale
                // copy; a memory hit that was not fresh but not stale skips parsing and keeps its
                // earlier emission.
                if (!forceRefresh &&
                    cachedConfig != null &&
                    !(
                        memoryCache.get<StreamfreeConfigData>("streamfree_config") != null &&
                            !memoryCache.isStale("streamfree_config")
                    )
                ) {
                    val parsedConfig =
                        try {
                            gson.fromJson(cachedConfig.jsonBlob, StreamfreeConfigData::class.java)
                        } catch (e: Exception) {
                            // A malformed blob gives null, so nothing from the stored row is
                            // cached or emitted.
                            null
                        }
                    parsedConfig?.let {
                        memoryCache.put("streamfree_config", it)
                        collector.emit(CacheHitState(it))
                        emittedCachedConfig.value = true
                    }
                }
                // A non-stale stored entry ends the load once a cached value reached the collector.
                if (cachedConfig != null && !cachedConfig.isStale() && emittedCachedConfig.value) return
                // Both the success block and the error check below read this same Result.
                val fetchResult = source.fetchConfig()
                fetchResult.onSuccess { config ->
                    val configHash = StreamfreeRepository.sha256Hex(gson.toJson(config))
                    // Changed means the hash differs from both the stored row's hash and the
                    // memory copy's hash; a missing row or memory entry gives null, which never
                    // equals the hex string, so with both caches empty the config counts as
                    // changed.
                    val hasChanged =
                        cachedConfig?.contentHash != configHash &&
                            memoryCache
                                .get<StreamfreeConfigData>("streamfree_config")
                                ?.let { StreamfreeRepository.sha256Hex(gson.toJson(it)) } != configHash
                    if (hasChanged) {
                        memoryCache.put("streamfree_config", config)
                        configDao.upsert(
                            StreamfreeConfigCacheEntity(
                                jsonBlob = gson.toJson(config),
                                contentHash = configHash,
                            ),
                        )
                        // New data goes out as ChannelListReady rather than CacheHitState, after
                        // both caches are updated.
                        collector.emit(ChannelListReady(config))
                        emittedCachedConfig.value = true
                    }
                    // An unchanged config is emitted as CacheHitState only if nothing was emitted
                    // yet, so on success the collector receives at least one value.
                    if (!emittedCachedConfig.value) {
                        collector.emit(CacheHitState(config))
                    }
                }
                val fetchError = fetchResult.exceptionOrNull()
                // An error is reported only when no cached or fetched value was emitted; the
                // message is sanitized, with a fixed fallback when the exception has none.
                if (fetchError != null && !emittedCachedConfig.value) {
                    collector.emit(
                        ChannelsError(
                            app.core.sanitizeErrorMessage(fetchError.message ?: "Failed to load StreamFree config"),
                        ),
                    )
                }
            }

            else -> {
                val barHasFocus = state as State<Boolean>
                val isFocusLocked = forceRefresh
                val barHasFocusValue = barHasFocus.value
                val emitEnabled = readBooleanState(collector as MutableState<Boolean>)
                val currentTab = holder as NavItemType
                val focusedTab = (input as State<NavItemType?>).value
                val focusBarRequest = step
                // forceRefresh serves here as the focus-lock flag and step as the focus-bar
                // request value; barHasFocus is read again for the callback.
                DebugLog.log(
                    "TopNavBar",
                    "barHasFocus changed",
                    mapOf(
                        "barHasFocus" to barHasFocusValue,
                        "focusLocked" to isFocusLocked,
                        "permitFocusEntry" to emitEnabled,
                        "currentTab" to currentTab,
                        "focusedTab" to focusedTab,
                        "focusBarRequest" to focusBarRequest,
                    ),
                )
                (source as ((Boolean) -> Unit)?)?.invoke(barHasFocus.value)
            }
        }
    }
}
