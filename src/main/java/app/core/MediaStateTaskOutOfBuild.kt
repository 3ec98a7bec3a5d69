// Members of MediaStateTask left out of the build, moved unchanged from MediaStateTask.kt (countdownOwnerRefreshIfNeeded
// and loadGenreTop stay there). syncCategories selects on a ChannelPager whose select exists nowhere; watchSubscription
// reads SettingsUiState.hasSubscription, which the settings state lacks; runPlayback names PlaybackController members
// that exist nowhere (streamSession, errorMessage, errorCode, isLoading, isReady, activeStream, isActive, retryCount,
// preferenceStore, seasonState, episodeState, startPlayback) and UiText.
    /**
     * Scrolls to the clamped index when it is not already the current one, then selects it.
     * A failing selection is ignored.
     */
    suspend fun syncCategories(items: List<Any>, perPage: Int, cache: LazyListState, channelPager: ChannelPager) {
        // An empty list has lastIndex -1, and coerceIn(0, -1) throws, so this guard must stay
        // before the clamp.
        if (items.isEmpty()) return
        val limit = perPage.coerceIn(0, items.lastIndex)
        // The scroll is skipped when the list already sits at the target index; selection below
        // still runs.
        if (cache.firstVisibleItemIndex != limit) {
            cache.scrollToItem(limit)
        }
        runCatching {
            channelPager.select(limit)
        }
    }

    /**
     * Only while the UI shows the Subscription mode: waits briefly, then tries up to eight
     * times to request focus.
     */
    suspend fun watchSubscription(scope: FocusRequesterTarget, mode: MutableState<PrivacyModeEnum>, state: MutableState<SettingsUiState>) {
        if (mode.value != PrivacyModeEnum.Subscription || !state.value.hasSubscription) {
            return
        }
        delay(80L)
        val limit = 8
        for (i in 0 until limit) {
            if (i > 0) {
                delay(60L)
            }
            try {
                scope.requestFocus()
                // Returns on the first successful request, so no later attempts are made.
                return
            } catch (e: Exception) {
                // focus target not ready yet, retry
            }
        }
    }

    /**
     * Resolves the stream URL again with growing delays while the controller is active,
     * up to attempt three, then restarts playback or shows the playback error.
     */
    suspend fun runPlayback(
        controller: PlaybackController,
        attempt: Int,
        source: SourceDto,
        request: MediaSourceRequest,
        error: PlaybackException
    ) {
        val session = controller.streamSession
        // Clears the previous error and shows loading before the retries start.
        controller.errorMessage.value = null
        controller.errorCode.value = null
        controller.isLoading.value = true
        controller.isReady.value = false
        controller.activeStream.value = null
        var i7 = attempt
        var url: String? = null
        while (url == null && i7 <= 3 && controller.isActive) {
            // The wait is attempt × 400 ms, so attempts 1, 2 and 3 wait 400, 800 and 1200 ms. An
            // attempt of 0 tries at once.
            delay(i7 * 400L)
            url = try {
                session.fetchStreamUrl() ?: session.resolveStreamUrl(request)
            } catch (e: Exception) {
                null
            }
            // The counter may reach 4 to end the loop, but retryCount is capped at 3.
            if (url == null) {
                i7++
                controller.retryCount = if (i7 > 3) 3 else i7
            }
        }
        // isActive is checked again because the controller may have stopped during the last fetch.
        if (url != null && controller.isActive) {
            val store = controller.preferenceStore
            val key = store.entryKey(controller.seasonState.value, controller.episodeState.value)
            // The current season and episode entry is marked in preferences before playback
            // starts. With no key, nothing is stored.
            if (key != null) {
                store.prefs.edit().putBoolean(key, true).apply()
            }
            controller.startPlayback(source, MediaSourceRequest(url, emptyMap()))
            return
        }
        controller.activeStream.value = null
        controller.isLoading.value = false
        controller.isReady.value = false
        // Reports the error code passed in, not a code from the failed URL lookups.
        controller.errorCode.value = error.errorCode
        controller.errorMessage.value = UiText.of("Playback failed")
    }
