/*
 * Drives the home screen. A collector started in the first init block combines continue-watching
 * items, the channel watch history and the radio list into uiState, and continueWatchingItems and
 * uiHintsState derive flags from the same stores. Channel history entries with blank titles are
 * filled in from the channel repository, and the found titles are written back to the history
 * store. Selection, reload and playback calls forward to the injected repositories. A second init
 * block starts StartRouteJob, which reads the tab preferences, startRoute and the source getters
 * declared near the end.
 */
package app.core

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.pj6

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val continueWatchingRepository: ContinueWatchingHolder,
    private val watchHistoryStore: WatchHistoryStore,
    private val radioRepository: RadioRepository,
    private val channelsRepository: ChannelRepository,
    private val uiHintsStore: UiHintsStore,
    private val playbackPrefetchService: SeriesEpisodeSource
) : ViewModel() {

    /**
     * Starts with four empty lists and the last flag set to true. Every state the init collector
     * emits sets that flag to false.
     */
    private val mutableUiState = MutableStateFlow(
        InitialUiState(
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            true,
        )
    )

    val uiState: StateFlow<InitialUiState> = mutableUiState

    /**
     * This flow is public and mutable, so outside code can set it directly. selectedTargetState is
     * a read-only view of the same flow.
     */
    @JvmField val selectedTarget = MutableStateFlow<SelectionTarget?>(null)
    val selectedTargetState: StateFlow<SelectionTarget?> =
        selectedTarget.asStateFlow()


    /**
     * True when any of movies, series, watched channels or radios is non-empty. combine waits
     * until all three sources have emitted once, and until then the value is the initial false.
     */
    val continueWatchingItems: StateFlow<Boolean> =
        combine(
            continueWatchingRepository.continueWatchingDao.observeAll(),
            watchHistoryStore.historyFlow,
            radioRepository.radioDao.getAll().map { radios -> radios.isNotEmpty() },
        ) { items, snapshot: WatchHistorySnapshot, hasRadios ->
            items.movies.isNotEmpty() ||
                items.seriesList.isNotEmpty() ||
                snapshot.latestByChannel.isNotEmpty() ||
                hasRadios
        }.stateIn(
            viewModelScope,
            pj6.a(2),
            false,
        )

    /**
     * Reads true until the hints store first emits.
     */
    val uiHintsState: StateFlow<Boolean> =
        uiHintsStore.hintsFlow
            .map { hints -> hints.showHomeHint }
            .stateIn(
                viewModelScope,
                pj6.a(2),
                true,
            )


    init {
        viewModelScope.launch {
            // An emission from any source reruns this block, including the suspending title
            // lookup, and replaces the whole state. The collection lasts as long as
            // viewModelScope.
            combine(
                continueWatchingRepository.continueWatchingDao.observeAll(),
                watchHistoryStore.historyFlow,
                radioRepository.radioDao.getAll(),
            ) { items, snapshot: WatchHistorySnapshot, radios ->
                val storedChannels = snapshot.latestByChannel.map { (_, opened) ->
                    WatchedChannelEntry(
                        opened.channelId,
                        opened.title,
                        opened.logo,
                    )
                }

                InitialUiState(
                    items.movies,
                    items.seriesList,
                    buildContinueWatchingItems(storedChannels),
                    radios,
                    false,
                )
            }.collect { state ->
                mutableUiState.value = state
            }
        }
    }

    private suspend fun buildContinueWatchingItems(
        recentChannels: List<WatchedChannelEntry>,
    ): List<ChannelEntity> {
        if (recentChannels.isEmpty()) return emptyList()

        // Entries with a blank title get their title from the channels repository.
        val needsTitleLookup = recentChannels.filter { it.title.isBlank() }
        // Only entries with blank titles are sent to the repository, on the IO dispatcher. The
        // returned channels are indexed by id for the lookups below.
        val channelsById = if (needsTitleLookup.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                channelsRepository.insertMissingChannels(needsTitleLookup.map { it.channelId })
            }.associateBy { it.id }
        } else {
            emptyMap()
        }

        // Also store the fetched titles so later emissions already have them.
        for (entry in needsTitleLookup) {
            val ch = channelsById[entry.channelId] ?: continue
            // Channels the repository did not return, or returned with a blank title, are skipped,
            // so a blank title is never written.
            val title = ch.title?.takeIf { it.isNotBlank() } ?: continue
            watchHistoryStore.appContext.watchHistoryStore.edit {
                it.storeChannel(entry.channelId, title, ch.logo)
            }
        }

        return recentChannels.mapNotNull { entry ->
            val title =
                entry.title?.takeIf { it.isNotBlank() }
                    ?: channelsById[entry.channelId]?.title?.takeIf { it.isNotBlank() }

            // An entry is dropped when neither the history nor the repository has a non-blank
            // title. For example, a blank-titled id 5 whose repository title is News becomes a
            // ChannelEntity titled News, while an id the repository does not return disappears
            // from the list.
            if (title.isNullOrBlank()) return@mapNotNull null

            // The stored logo is used first, and the repository logo only when the stored one is
            // null.
            ChannelEntity(
                channelId = entry.channelId,
                title = title,
                logo = entry.logo ?: channelsById[entry.channelId]?.logo,
            )
        }
    }

    fun selectTarget(target: SelectionTarget) {
        selectedTarget.value = target
    }

    /**
     * Does nothing while no target is selected. The reload runs in viewModelScope and is cancelled
     * along with it.
     */
    fun reloadSelected() {
        val target =
            selectedTarget.value ?: return
        viewModelScope.launch {
            continueWatchingRepository.reload(target)
        }
    }

    fun playContent(
        contentId: String,
        contentType: String,
    ) {
        // Unknown content types are ignored. A channel id that does not parse as an Int is ignored
        // too, so prefetchChannel only ever receives numeric ids.
        when (contentType) {
            "channel" -> {
                contentId.toIntOrNull()?.let {
                    playbackPrefetchService.prefetchChannel(it)
                }
            }
            "series", "movie" -> {
                playbackPrefetchService.prefetchSubject(contentId)
            }
            "radio" -> playbackPrefetchService.prefetchRadio(contentId)
        }
    }

    /** The Recent tab is shown only while it has something to list (MainNavigation reads this). */
    val recentEnabled: StateFlow<Boolean>
        get() = continueWatchingItems

    /** The app context (the watch history store's). */
    val context: android.content.Context
        get() = watchHistoryStore.appContext

    /** The nav preferences store: the start tab, tab order and hidden tabs the settings screen stores. */
    val tabPreferences = NavPreferences(context)
    val tabSettings: NavPreferences
        get() = tabPreferences

    /** The main screen's first tab route, once StartRouteJob has resolved it (the splash waits for it). */
    val startRoute = MutableStateFlow<String?>(null)

    /** Whether a tab the rail shows only on a condition is shown: 0 StreamFree (the server's config), 1 Recent (something to list). */
    suspend fun isTabAvailable(index: Int): Boolean = when (index) {
        // Index 0 asks isTabVisible, and every other index is treated as the Recent tab.
        0 -> isTabVisible()
        else -> loadHomeContent().items.isNotEmpty()
    }

    // The sources the start-tab checks (TabVisibleContinuation) read: continue watching, the channel watch history,
    // the recent radios and the StreamFree config.
    val channelRepository get() = HomeSource(continueWatchingRepository.continueWatchingDao)
    val favoritesStore get() = watchHistoryStore
    val historyRepository get() = HomeSource(RecentRadioRows(radioRepository.secondaryDao))
    /**
     * Fetches the repository from the Hilt application component on every access. The application
     * must be the Hilt-generated component manager with an AppComponent, or the casts throw
     * ClassCastException.
     */
    val configRepository: StreamfreeRepository
        get() = ((context.applicationContext as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as AppComponent)
            .streamfreeRepository.get() as StreamfreeRepository

    /**
     * This block comes after every property initializer so that StartRouteJob finds tabPreferences
     * and startRoute already set. viewModelScope runs on Dispatchers.Main.immediate, so the job
     * may start before the constructor returns.
     */
    init {
        viewModelScope.launch { StartRouteJob(this@HomeViewModel).run() }
    }
}
