/*
 * Holds a delayed key selection, a flow emitting stream lists from memory, the persisted copy and
 * then the network, and a collect wrapper using FlowCollectAdapter with 1.
 */
package app.core

import androidx.compose.runtime.MutableState
import com.velranix.app.data.dto.StreamfreeStreamDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Once there are items and nothing is loading, waits briefly and selects the last key, the
 * current key or a default key, taking the first one that is still in [entries].
 */
suspend fun restoreSelection(
    scope: CoroutineScope,
    force: Boolean,
    items: ItemSource,
    contentState: MutableState<ContentState>,
    lastKey: MutableState<String?>,
    entries: SnapshotStateMap<String, *>,
    selectedKey: MutableState<String?>,
) {
    // Acts only when there are items, force is true and content is not loading.
    if (items.itemCount <= 0 || !force || contentState.value.isLoading) return
    delay(80L)
    // Tries lastKey, then selectedKey, then defaultKey. The first two count only while entries
    // contains them, and the default is not checked.
    val preferred = lastKey.value?.takeIf { entries.containsKey(it) }
        ?: selectedKey.value?.takeIf { entries.containsKey(it) }
        ?: defaultKey(contentState)
    val key = preferred ?: defaultKey(contentState) ?: return
    selectKey(scope, entries, selectedKey, key)
}

// Serves the memory cache, then the persisted cache, then the network result.
fun StreamfreeRepository.streamsFlow(
    categoryId: String?,
    forceRefresh: Boolean,
): Flow<ChannelLoadState> = flow {
    // A null or blank categoryId caches under "all", yet fetchStreams gets the raw value.
    val catKey = if (categoryId.isNullOrBlank()) "all" else categoryId
    var cacheHit = false

    if (!forceRefresh) {
        streamsCache.get(catKey)?.let { cached ->
            emit(CacheHitState(StreamUtils.filterLiveStreams(cached)))
            cacheHit = true
            // A fresh memory entry ends the flow after one emission, while a stale one falls
            // through to refresh.
            if (streamsCache.isFresh(catKey)) return@flow
        }
    }

    if (!forceRefresh) {
        val roomCached = streamsDao.get(catKey)
        // A null or unparseable blob still caches and emits an empty list.
        if (roomCached != null && streamsCache.get(catKey) == null) {
            val parsed: List<StreamfreeStreamDto> = try {
                gson.fromJson<List<StreamfreeStreamDto>>(roomCached.jsonBlob, streamsListType)
                    ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
            val liveOnly = StreamUtils.filterLiveStreams(parsed)
            streamsCache.put(catKey, liveOnly)
            emit(CacheHitState(liveOnly))
            cacheHit = true
        }
        if (roomCached != null && !roomCached.isStale() && streamsCache.isFresh(catKey)) {
            return@flow
        }
    }

    val result = fetchStreams(categoryId)
    result.onSuccess { fetched ->
        val streams = StreamUtils.filterLiveStreams(fetched)
        val previous = cachedStreams(categoryId) ?: emptyList()
        val sameIds = streams.map { it.streamKey }.toSet() ==
            previous.map { it.streamKey }.toSet()
        val newHash = buildCacheKey(streams)
        val sameHash = buildCacheKey(previous) == newHash
        // An unforced fetch matching the previous key set and cache key, with memory fresh, emits
        // and stores nothing.
        if (!forceRefresh && sameIds && sameHash && streamsCache.isFresh(catKey)) {
            return@onSuccess
        }
        cacheStreams(catKey, streams, newHash)
        emit(ChannelListReady(streams))
        cacheHit = true
    }

    val error = result.exceptionOrNull()
    // A failure is reported only if nothing was emitted earlier, with default text when the
    // message is null.
    if (error == null || cacheHit) return@flow
    emit(ChannelsError((error.message ?: "Failed to load streams").sanitizeErrorMessage()))
}

suspend fun Flow<Any?>.collectWithAdapter(target: FlowCollectTarget) {
    collect(FlowCollectAdapter(target, 1))
}
