// Cases of DispatchingCollector left out of the build, unchanged. Nothing in the app constructs them: the first commit
// creates only kind 3 (InAppDialogSyncCoroutine, itself out: ScopeHolder has no refreshSessionId) and kind 12 (StaffInfoRefreshTask,
// in the build); kinds 16 and 17 under the name ValueCollector in StreamfreeCoroutine's cases 14 and 16, which are out.
// They name classes or members that exist nowhere in the app: HttpProfile (Compose's stylus handwriting), MediaQueueCard,
// SeriesEpisodeList/SubjectDetail, SessionRefresher, SessionResolver (paidFlow, activatedFlow), OverlayViewModel, ChannelStore,
// JobRegistry, RemoteKeyModelV2 and its tiles, SeasonViewModel, BackNavHost, HistoryUiState, CatalogRepository.observe,
// TouchAudio/TouchBrightnessGestureHintController, WebCommand/LoadUrlCommand.
// Kind 4 (loginAndTagDevice: OneSignal.login and the device_id/paid tags) has no creator anywhere in the first commit: no
// code collects a device id into DispatchingCollector(4, ...), and SessionResolver.paidFlow exists under no name.
package app.core

import android.os.Build
import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.onesignal.OneSignal
import com.velranix.app.R
import com.velranix.app.core.cache.ContinueWatchingEntity
import com.velranix.app.core.cache.MyStuffEntity
import com.velranix.app.data.dto.RadioDto
import com.velranix.app.data.dto.StreamfreeConfigData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
            0 -> {
                val profile = target as HttpProfile
                // Handwriting is only started on SDK 34 and above; older devices ignore the
                // emission.
                if (Build.VERSION.SDK_INT >= 34) {
                    profile.inputMethodManager().startStylusHandwriting(profile.view as View)
                }
            }
            1 -> {
                val card = target as MediaQueueCard
                // A pending current entry is left alone rather than forcing a reload.
                if (card.queue.currentEntry() !is PendingEntry) {
                    card.reload(true)
                }
            }
            2 -> {
                val state = (target as SeriesEpisodeList).uiState
                when (val result = value as LoadResult) {
                    is LoadSuccess -> {
                        val detail = result.data as SubjectDetail
                        state.update {
                            it.copy(
                                isLoading = false,
                                subject = detail.subject,
                                seasons = detail.seasons,
                                episodes = detail.episodes,
                                cast = detail.cast,
                                related = detail.related,
                                error = null,
                                isLatest = true,
                            )
                        }
                    }
                    is LoadCached -> {
                        val detail = result.data as SubjectDetail
                        state.update {
                            it.copy(
                                isLoading = false,
                                subject = detail.subject,
                                seasons = detail.seasons,
                                episodes = detail.episodes,
                                cast = detail.cast,
                                related = detail.related,
                                error = null,
                                isLatest = false,
                            )
                        }
                    }
                    is LoadError -> state.update {
                        // The error is only shown when there is nothing to display
                        it.copy(
                            isLoading = false,
                            error = if (it.seasons.isEmpty() && it.episodes.isEmpty()) result.message else null,
                            isLatest = false,
                        )
                    }
                }
            }
            3 -> if (value as Boolean) {
                (target as SessionRefresher).refreshSessionId()
            }
            4 -> loginAndTagDevice(value as String?)
            6 -> {
                val isActive = value as Boolean
                (target as OverlayViewModel).uiState.update { it.copy(isActive = isActive) }
            }
            7 -> retryConnection()
            8 -> {
                val jobs = (target as JobRegistry).jobs
                // Jobs are cancelled first and the map is cleared after the loop, so the map is
                // never modified while it is being iterated.
                for (job in jobs.values) {
                    job.cancel(null)
                }
                jobs.clear()
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                mergeContinueWatchingLists(value as Triple<List<ContinueWatchingEntity>, List<*>, List<RadioDto>>)
            }
            10 -> updateConnectProgress((value as Number).toInt())
            11 -> (target as BackNavHost).pendingEvent.set(value as BackEventState)
            13 -> {
                val history = target as HistoryUiState
                when (val result = value as LoadResult) {
                    is LoadSuccess -> history.applyUpdatedData(result.data as StreamfreeConfigData)
                    is LoadCached -> history.applyUpdatedData(result.data as StreamfreeConfigData)
                    is LoadError -> Unit
                }
            }
            14 -> {
                val result = value as LoadResult
                // Equivalent to success or cached; errors never start observation.
                if (result !is LoadError && (result is LoadSuccess || result is LoadCached)) {
                    (target as CatalogRepository).observe(null, false).collect { }
                }
            }
            15 -> {
                val controller = target as TouchAudioGestureHintController
                if (controller.autoReconnect && controller.stream != null && !controller.isReleased &&
                    controller.reconnectLevel <= 2 && !controller.isPlaying()
                ) {
                    val level = controller.reconnectLevel
                    // The condition already caps the level at 2, so 2 drops to 1 and 0 or 1 stay
                    // as they are.
                    controller.reconnectLevel = if (level > 1) 1 else level
                    // Zero backoff makes the reconnect immediate.
                    controller.backoff.delayMillis = 0L
                    controller.reconnect()
                }
            }
            16 -> {
                val command = value as WebCommand
                if (command is LoadUrlCommand) {
                    (target as WebView).loadUrl(command.url, emptyMap())
                }
            }
            else -> {
                val speed = (value as Number).toFloat()
                (target as TouchBrightnessGestureHintController).state.setPlaybackSpeed(speed)
            }

    suspend fun updateConnectProgress(progress: Int) {
        val session = target as SeasonViewModel

        // No progress is shown once stopping has begun.
        if (session.stoppingFlow.value) {
            return
        }

        val binaries = session.binaries
        val overlayFlow = session.overlayFlow

        // Below 100, or while installing, only the bar moves. A zero while not installing clears
        // it instead.
        if (binaries.installer.installingState.value || progress < 100) {
            if (!binaries.installer.installingState.value && progress == 0) {
                session.clearProgress()
                if (overlayFlow.value is ProgressShown) {
                    overlayFlow.value = ProgressHidden
                }
                return
            }
            // Maps the download progress onto the 3..42 range of the connect bar
            val percent = progress.coerceIn(0, 100) * 39 / 100 + 3
            // For example, 50 gives 50 * 39 / 100 + 3 = 22, and 100 gives 42.
            session.progressFlow.value = ProgressState("Connecting\u2026", percent, 24, true)
            return
        }

        session.setProgress(42, "Connecting\u2026")
        // The full bar stays visible for 400 ms before it is hidden.
        delay(400)

        // This is rechecked after the delay so that an install started in the meantime keeps its
        // bar.
        if (!session.binaries.installer.installingState.value) {
            session.clearProgress()

            if (session.overlayFlow.value is ProgressShown) {
                session.overlayFlow.value = ProgressHidden
            }
        }
    }

    suspend fun loginAndTagDevice(deviceId: String?) {
        // Suspends for the first paid value even when the id is null or blank.
        val isPaid = (target as SessionResolver).paidFlow.first()

        // With a null or blank id there is no login and no tags.
        if (deviceId != null && !deviceId.isBlank()) {
            try {
                OneSignal.login(deviceId)
                val tags = mutableMapOf("device_id" to deviceId)
                tags["paid"] = if (isPaid) "true" else "false"
                OneSignal.User.addTags(tags)
            } catch (e: Exception) {
                // Push tagging is best-effort
            }
        }
    }

    suspend fun mergeContinueWatchingLists(lists: Triple<List<ContinueWatchingEntity>, List<*>, List<RadioDto>>) {
        val session = target as RemoteKeyModelV2
        val continueWatching = lists.first
        val radios = lists.third

        val providers = session.buildContinueWatchingItems(lists.second)
        session.mutableState.update {
            val queues = listOf(
                ArrayDeque(continueWatching.map { ContinueWatchingTile(it) }),
                ArrayDeque(providers.map { ProviderTile(it) }),
                ArrayDeque(radios.map { RadioTile(it) }),
            )
            // Takes one tile from each source in turn, up to nine tiles
            val featured = ArrayList<HomeTile>(9)
            // Sources are taken round-robin. With 5, 1 and 0 items the order is C, P, C, C, C, C:
            // six tiles.
            while (featured.size < 9) {
                var added = false
                for (queue in queues) {
                    // Stops part-way through a round so the cap of nine holds.
                    if (featured.size >= 9) {
                        break
                    }
                    val tile = queue.removeFirstOrNull() ?: continue
                    featured.add(tile)
                    added = true
                }
                // Ends the loop when every source is empty.
                if (!added) {
                    break
                }
            }
            HomeUiState(continueWatching, providers, radios, featured, false)
        }
    }

    suspend fun retryConnection() {
        val store = target as ChannelStore
        store.backoff.delayMillis = 0L
        store.uiState.update { state ->
            if (state.errorMessage == store.context.getString(R.string.passcode_connection_error)) {
                state.copy(errorMessage = null)
            } else {
                state
            }
        }

        // Local-only stores never connect. They close unless a retry is being offered.
        if (store.isLocalOnly) {
            if (!store.uiState.value.showRetry) {
                store.navigator.close()
            }
            return
        }

        val activated = store.sessionResolver.activatedFlow.first()
        if (activated || store.uiState.value.showRetry) {
            return
        }

        // A cached account closes the screen without connecting.
        if (store.accountCache.account != null) {
            store.uiState.update { it.copy(isLoading = false, isSubmitting = false) }
            store.navigator.close()
            return
        }

        store.uiState.update { it.copy(isLoading = true) }
        val connected = store.connector.connect(3)

        if (connected) {
            store.uiState.update {
                it.copy(showRetry = false, isLoading = false, isSubmitting = false, pendingAction = null)
            }
            store.navigator.proceed()
            return
        }

        // A failed connect closes the screen and does not show a retry.
        store.uiState.update { it.copy(isLoading = false, isSubmitting = false) }
        store.navigator.close()
    }
