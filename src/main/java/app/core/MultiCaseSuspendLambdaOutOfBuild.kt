// Cases of MultiCaseSuspendLambda left out of the build, moved here unchanged with their constructors (kinds 3, 5, 6 and 7 are in
// MultiCaseSuspendLambda.kt). Kind 0 repeats AppUpdateDownloadService's own launch block (onStartCommand launches downloadApk
// itself); kind 1 copies kotlinx.coroutines' combine collector (IndexedUpdateCollector). Kinds 2, 4 and the default name
// classes that exist nowhere, in the build or the first commit, and no file builds these kinds, so these cases are their only
// trace: kind 2 an ItemLoader.load(Int) and an ItemSyncer.sync(Int) (nothing loads or syncs by an index); kind 4 a
// BrowseViewModel (loadSavedIndex, loadSection(name, group, index, reload), a state copied with groupIndex/groups/selectedIndex/
// items) and clampIndex, of a browse screen the first commit lacks (ReceiverInvokerOutOfBuild's kinds 4-11 name it too); the
// default a PlaybackRequest (url, headers, sourceKey) and a player view model with a resolver (resolve, reset), an engine
// (stop), streamInfo/isPlaying/isLoading/failedIndex/errorMessage (UiMessage) states, resolveJob, currentSourceKey,
// selectedGroup/selectedItem, prefs (keyFor, preferences) and play(SourceDto, PlaybackRequest): the build's PlayerViewModel
// (written from the first commit's live player parts) and PlayerManager have none of these.
package app.core

import com.velranix.app.data.dto.SourceDto
import com.velranix.app.service.AppUpdateDownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

// The constructors of those kinds (members of MultiCaseSuspendLambda).
    constructor(viewModel: BrowseViewModel, groups: List<*>, name: String, number: Int) :
        this(viewModel, name, groups, number, 4)
    constructor(loader: ItemLoader, number: Int, syncer: ItemSyncer) :
        this(null, loader, syncer, number, 2)
    /**
     * Slots are shuffled: first holds the counter, second the channel and number the index of the
     * flow to collect.
     */
    constructor(flows: Array<Flow<Any?>>, index: Int, remaining: AtomicInteger, channel: Channel<Any?>) :
        this(flows, remaining, channel, index, 1)

// The cases of MultiCaseSuspendLambda.invoke (when (kind)).
            0 -> {
                (target as AppUpdateDownloadService).runDownload(first as String, second as String, number)
                Unit
            }
            1 -> {
                val remaining = first as AtomicInteger
                @Suppress("UNCHECKED_CAST")
                val channel = second as Channel<Any?>
                try {
                    @Suppress("UNCHECKED_CAST")
                    val flow = (target as Array<Flow<Any?>>)[number]
                    flow.collect(IndexedUpdateCollector(number, 0, channel))
                } finally {
                    // the last finished flow closes the channel
                    if (remaining.decrementAndGet() == 0) {
                        channel.close()
                    }
                }
                Unit
            }
            2 -> {
                (first as ItemLoader).load(number)
                // A sync failure is ignored; a load failure still propagates.
                runCatching { (second as ItemSyncer).sync(number) }
                Unit
            }
            4 -> {
                val viewModel = target as BrowseViewModel
                val groups = second as List<*>
                val savedIndex = viewModel.loadSavedIndex()
                val selectedIndex = clampIndex(savedIndex, groups)
                viewModel.state.update {
                    it.copy(
                        groupIndex = number,
                        groups = groups,
                        selectedIndex = selectedIndex,
                        items = emptyList(),
                    )
                }
                // Runs after the state reset, so the old items are already cleared when the
                // section loads.
                viewModel.loadSection(first as String, number, selectedIndex, false)
                Unit
            }
            else -> {
                val request = first as PlaybackRequest
                val player = target as PlayerViewModel
                val resolver = player.resolver
                val streamInfo = player.streamInfo
                val isPlaying = player.isPlaying
                val isLoading = player.isLoading
                val failedIndex = player.failedIndex
                val errorMessage = player.errorMessage
                val engine = player.engine
                // The engine is stopped before the state is reset, so the old stream is not shown
                // as playing.
                withContext(Dispatchers.IO) { engine.stop(false) }
                errorMessage.value = null
                failedIndex.value = null
                isLoading.value = true
                isPlaying.value = false
                streamInfo.value = null
                val resolvedUrl: String? = try {
                    resolver.resolve(request)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                player.resolveJob?.cancel()
                player.resolveJob = null
                // only play if the user has not switched to another source meanwhile
                if (resolvedUrl != null && player.currentSourceKey == request.sourceKey) {
                    val prefs = player.prefs
                    val key = prefs.keyFor(player.selectedGroup.value, player.selectedItem.value)
                    if (key != null) {
                        prefs.preferences.edit().putBoolean(key, true).apply()
                    }
                    player.play(second as SourceDto, PlaybackRequest(resolvedUrl, emptyMap()))
                } else {
                    streamInfo.value = null
                    resolver.reset()
                    isLoading.value = false
                    isPlaying.value = false
                    // Records which entry failed so the UI can mark it.
                    failedIndex.value = number
                    errorMessage.value = UiMessage.of("Playback failed")
                }
                Unit
            }
