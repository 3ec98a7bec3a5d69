// The live TV screen (the "livetv" route's content, ComposeRouteContent case 5 and FocusCategoryAction's restart): categories and their channels from ChannelsViewModel.
// The first commit's body of liveTvScreen is missing; this one is written from its callers and runs the first commit's
// parts of it: the start's reload (CollectionJob), the category keys (IndexMapper), the channel cells' focus maps
// (ChannelMapEffect), a category's first channel (CategoryFocusEffect), a category's last channel (KeysetTask), the row
// log (ChannelRowLambda), the return from the player (PlayerRestoreJob) and the focus restores of the channel grid
// (restoreSidebarChannel) and of a row (rememberScrollToRestore). Layout, sizes and colours are inferred.
package app.core

import android.app.Application
import android.view.KeyEvent as AndroidKeyEvent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed as gridItemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import com.velranix.app.data.dto.ChannelDto
import kotlinx.coroutines.CoroutineScope

object LiveTvComposables {
    /** Writes a category index state (the requested player category; TaskCoroutine kind 4 and KeysetTask). */
    @JvmStatic
    fun setCategoryCounter(state: ParcelableIntState, value: Int) {
        state.intValue = value
    }

    /**
     * The live TV screen. [onChannel] gets the chosen [ChannelDto]; [onSectionTrigger] receives the
     * function that moves focus into this screen (the rail calls it for the LIVE_TV tab); [onBack]
     * runs on Back. [layout] picks a category sidebar beside the channel grid, or one row of
     * channels per category. [onNavigate] and [hintsViewModel] are the screen's links to other
     * screens and its onboarding hints. Without a [channelsViewModel] the app graph's one is used.
     */
    @JvmStatic
    @Composable
    fun liveTvScreen(
        onNavigate: Function1<Any?, Any?>,
        onChannel: Function1<Any?, Any?>,
        layout: LiveTvChannelLayout,
        hintsViewModel: LiveTvHintsViewModel?,
        onBack: Function0<Any?>,
        onSectionTrigger: Function1<Any?, Any?>,
        channelsViewModel: ChannelsViewModel?,
    ) {
        val context = LocalContext.current
        val model = channelsViewModel
            ?: viewModel<ChannelsViewModel>(factory = GraphViewModelFactory.of(context.applicationContext as Application))
        val state by model.state.collectAsState()
        val focus = remember { FocusStates(model.state.value) }
        val firstFocus = remember { FocusRequester() }
        LaunchedEffect(onSectionTrigger) {
            onSectionTrigger.invoke({ runCatching { firstFocus.requestFocus() }; Unit })
        }
        BackHandler { onBack.invoke() }
        // The first commit's start check: the categories load again when none came (CollectionJob kind 1).
        LaunchedEffect(model) { runLambda(CollectionJob(model, null, 1)) }
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { owner, _ -> focus.lifecycle.value = owner.lifecycle.currentState }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
        val categories = state.categories
        val active = state.activeCategoryIndex
        val safeCatIndex = if (categories.isEmpty()) 0 else active.coerceIn(0, categories.lastIndex)
        val category = categories.getOrNull(safeCatIndex)
        val channels = category?.channels.orEmpty()
        val channelsSettled = category?.loaded == true
        SideEffect {
            focus.uiState.value = state
            focus.channels.value = channels
        }
        LaunchedEffect(active, categories.size) {
            if (category != null && !category.loaded && !category.loading) model.loadCategoryChannels(safeCatIndex)
        }
        // Back from the player: the played channel is focused again (the first commit's PlayerRestoreJob).
        LaunchedEffect(focus.lifecycle.value, state.pendingPlayerRestore, safeCatIndex, channels, state.favouriteChannels) {
            focus.restoreJob(state.pendingPlayerRestore, layout, safeCatIndex, lifecycleOwner, model, hintsViewModel, channels, channelsSettled).run()
        }
        // A category chosen in the sidebar focuses its first channel (the first commit's CategoryFocusEffect).
        LaunchedEffect(focus.categoryRequest.intValue, safeCatIndex, channelsSettled, channels.size) {
            runLambda(
                CategoryFocusEffect(
                    state.playerFocusRestoreRequested, state.pendingPlayerRestore, state.lastFocusedIndices, safeCatIndex,
                    channelsSettled, channels, categories, focus.playerReturning, focus.categoryRequest, focus.focusToFirst,
                    focus.lastFocusKey, focus.mode, model, focus.focusChannelId, focus.fallbackIndex,
                    focus.focusChannelId.value, focus.focusTrigger, null,
                )
            )
        }
        val openChannel: (Int, ChannelDto) -> Unit = { categoryIndex, channel ->
            // The return from the player finds the channel again (ChannelsViewModel.markPendingPlayerRestore).
            model.markPendingPlayerRestore(categoryIndex, channel.id, false)
            onChannel.invoke(channel)
        }
        val cellWidth = with(LocalDensity.current) { 200.dp.toPx() }
        when {
            categories.isEmpty() -> Text(
                text = state.error ?: if (state.isLoading) "…" else "",
                color = Color.White,
                modifier = Modifier.padding(24.dp),
            )
            layout == LiveTvChannelLayout.ROW -> {
                val rows = rememberLazyListState()
                val rowFocus = remember(rows) { RowFocusState(rows, focus.rowIndex) }
                SideEffect { focus.rowFocus = rowFocus; focus.rowIndex.intValue = safeCatIndex }
                LazyColumn(
                    state = rows,
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    itemsIndexed(categories, key = { index, _ -> IndexMapper(categories, 0).invoke(index)!! }) { index, rowCategory ->
                        ChannelRow(model, focus, rowCategory, index, index == safeCatIndex, state.favouriteIds, cellWidth, firstFocus.takeIf { index == 0 }, openChannel)
                    }
                }
            }
            else -> Row(Modifier.fillMaxSize()) {
                val keyOf = remember(categories) { IndexMapper(categories, 0) }
                LazyColumn(Modifier.width(220.dp).fillMaxHeight()) {
                    itemsIndexed(categories, key = { index, _ -> keyOf.invoke(index)!! }) { index, item ->
                        Text(
                            text = item.name,
                            color = if (index == active) Color.Black else Color.White,
                            modifier = Modifier
                                .fillMaxWidth()
                                .then(if (index == 0) Modifier.focusRequester(firstFocus) else Modifier)
                                .onFocusChanged {
                                    if (it.isFocused && index != active) {
                                        focus.focusChannelId.value = null
                                        model.selectCategory(index)
                                    }
                                }
                                // Right goes to the category's last focused channel, or its first (the first commit's KeysetTask).
                                .onPreviewKeyEvent {
                                    if (it.nativeKeyEvent.keyCode != AndroidKeyEvent.KEYCODE_DPAD_RIGHT) return@onPreviewKeyEvent false
                                    if (it.nativeKeyEvent.action == AndroidKeyEvent.ACTION_DOWN) focus.keyset(model, index, state).invoke()
                                    true
                                }
                                .background(if (index == active) Color.White else Color.Transparent)
                                .clickable {
                                    model.selectCategory(index)
                                    focus.focusToFirst.value = true
                                    focus.categoryRequest.intValue++
                                }
                                .padding(12.dp),
                        )
                    }
                }
                ChannelGrid(model, focus, safeCatIndex, channels, state.favouriteIds, openChannel)
            }
        }
    }

    /** The sidebar layout's channels of the shown category, in a grid whose focus the restores bring back. */
    @Composable
    private fun ChannelGrid(
        model: ChannelsViewModel, focus: FocusStates, categoryIndex: Int, channels: List<ChannelDto>, favouriteIds: Set<*>,
        openChannel: (Int, ChannelDto) -> Unit) {
        val grid = rememberLazyGridState()
        val byId = remember { mutableStateMapOf<Int, FocusRequester>() }
        val byIndex = remember { mutableStateMapOf<Int, FocusRequester>() }
        LaunchedEffect(focus.focusTrigger.intValue) {
            restoreSidebarChannel(
                focus.focusTrigger.intValue, focus.channels, focus.focusToFirst, focus.focusChannelId, byIndex, byId,
                focus.gridVersion, focus.gridRestoring, focus.gridAutoScroll, grid,
            )
        }
        LazyVerticalGrid(
            columns = GridCells.Adaptive(240.dp),
            state = grid,
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            gridItemsIndexed(channels, key = { _, channel -> channel.id }) { index, channel ->
                val requester = remember { FocusRequester() }
                DisposableEffect(channel.id, index) {
                    ChannelMapEffect(byId, channel, requester, byIndex, index, 0).invoke(this) as DisposableEffectResult
                }
                ChannelCell(
                    channel, Modifier.fillMaxWidth().focusRequester(requester), channel.id in favouriteIds,
                    onFocused = { model.setLastFocusedIndex(categoryIndex, index, channel.id) },
                    onFavourite = { model.toggleFavourite(channel) },
                ) { openChannel(categoryIndex, channel) }
            }
        }
    }

    /** The rows layout's row of one category; the shown category's row brings its focus back (rememberScrollToRestore). */
    @Composable
    private fun ChannelRow(
        model: ChannelsViewModel, focus: FocusStates, category: CategoryChannel, index: Int, shown: Boolean, favouriteIds: Set<*>, cellWidth: Float,
        firstFocus: FocusRequester?, openChannel: (Int, ChannelDto) -> Unit,
    ) {
        val row = rememberLazyListState()
        val byId = remember { mutableStateMapOf<Int, FocusRequester>() }
        val byIndex = remember { mutableStateMapOf<Int, FocusRequester>() }
        val rowChannels = remember { mutableStateOf(category.channels) }
        SideEffect { rowChannels.value = category.channels }
        LaunchedEffect(category.id) {
            if (!category.loaded && !category.loading) model.loadCategoryChannels(index)
        }
        // The first commit's row props log (ChannelRowLambda kind 1).
        SideEffect {
            ChannelRowLambda(
                category, category.channels, focus.fallbackIndex.value, focus.focusChannelId.value, focus.uiState.value.pendingPlayerRestore,
                focus.focusChannelId.value, focus.focusToFirst, focus.mode, focus.pane,
            ).invoke()
        }
        val density = LocalDensity.current
        if (shown) {
            LaunchedEffect(focus.focusTrigger.intValue) {
                rememberScrollToRestore(
                    focus.focusTrigger.intValue, focus.fallbackIndex, focus.rowRestoring, focus.rowFocusRequested, focus.rowHandled,
                    focus.onRowRestore, focus.focusToFirst, rowChannels, focus.focusChannelId, row, "row:${category.id}", density,
                    cellWidth, byId, byIndex,
                )
            }
        }
        Column(Modifier.fillMaxWidth()) {
            Text(category.name, color = Color.White, modifier = Modifier.padding(horizontal = 16.dp))
            LazyRow(state = row, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                itemsIndexed(category.channels, key = { _, channel -> channel.id }) { channelIndex, channel ->
                    val requester = remember { FocusRequester() }
                    DisposableEffect(channel.id, channelIndex) {
                        ChannelMapEffect(byId, channel, requester, byIndex, channelIndex, 1).invoke(this) as DisposableEffectResult
                    }
                    ChannelCell(
                        channel,
                        Modifier.focusRequester(requester).then(
                            if (firstFocus != null && channelIndex == 0) Modifier.focusRequester(firstFocus) else Modifier
                        ),
                        channel.id in favouriteIds,
                        onFocused = {
                            if (model.state.value.activeCategoryIndex != index) model.selectCategory(index)
                            model.setLastFocusedIndex(index, channelIndex, channel.id)
                        },
                        onFavourite = { model.toggleFavourite(channel) },
                    ) { openChannel(index, channel) }
                }
            }
        }
    }

    @Composable
    private fun ChannelCell(
        channel: ChannelDto, modifier: Modifier, favourite: Boolean, onFocused: () -> Unit, onFavourite: () -> Unit, onClick: () -> Unit,
    ) {
        var focused by remember { mutableStateOf(false) }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = modifier
                .onFocusChanged {
                    focused = it.isFocused
                    if (it.isFocused) onFocused()
                }
                .background(if (focused) Color.White else Color(0xFF1E1E1E), RoundedCornerShape(8.dp))
                // A long press marks or unmarks the channel a favourite (ChannelsViewModel.toggleFavourite).
                .combinedClickable(onLongClick = onFavourite, onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            if (channel.logo != null) {
                AsyncImage(
                    model = channel.logo,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                )
            }
            Text(
                text = (if (favourite) "★ " else "") + (channel.title ?: channel.id.toString()),
                color = if (focused) Color.Black else Color.White,
                modifier = Modifier.padding(start = 12.dp),
            )
        }
    }

    /** Runs a first commit's suspend lambda (a SuspendLambda of arity 2) in this scope. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun CoroutineScope.runLambda(block: Any) {
        (block as suspend CoroutineScope.() -> Any?).invoke(this)
    }

    /**
     * The screen's focus state, under the roles the first commit's parts give it: the channel to focus
     * ([focusChannelId]) and how ([mode], [focusToFirst]), the counter whose step makes the channel pane restore its
     * focus ([focusTrigger]), the sidebar's category choices ([categoryRequest]) and the favourites pane's flags.
     */
    private class FocusStates(initial: LiveTvUiState) {
        val uiState = mutableStateOf(initial)
        val channels = mutableStateOf<List<ChannelDto>>(emptyList())
        val lifecycle = mutableStateOf(Lifecycle.State.INITIALIZED)
        val focusChannelId = mutableStateOf<Int?>(null)
        val mode = mutableStateOf<FocusMode?>(FocusMode.Initial)
        val focusToFirst = mutableStateOf(false)
        val focusTrigger = ParcelableIntState(0)
        val categoryRequest = ParcelableIntState(0)
        val favouritesTrigger = ParcelableIntState(0)
        val showFavourites = mutableStateOf(false)
        val pane = ParcelableIntState(0)
        val fallbackIndex = mutableStateOf(0)
        val lastFocusKey = mutableStateOf<String?>(null)
        val playerReturning = mutableStateOf(false)
        val rowIndex = ParcelableIntState(0)
        var rowFocus: RowFocusState? = null
        val rowHandled = ParcelableIntState(0)
        val rowRestoring = mutableStateOf(false)
        val rowFocusRequested = mutableStateOf(false)
        val onRowRestore = mutableStateOf<() -> Unit>({ rowFocus?.let(::refreshRowFocus) })
        val gridVersion = ParcelableIntState(0)
        val gridRestoring = mutableStateOf(false)
        val gridAutoScroll = mutableStateOf(false)
        // What PlayerRestoreJob writes besides the focus: kept for its log and its guards.
        val restoring = mutableStateOf(false)
        val playerReady = mutableStateOf(true)
        val autoPlay = mutableStateOf(false)
        val overlayVisible = mutableStateOf(false)
        val restoredChannel = mutableStateOf<ContentItem?>(null)
        val sessionKey = mutableStateOf<String?>(null)

        fun restoreJob(
            pending: PlayerRestoreState?, layout: LiveTvChannelLayout, categoryIndex: Int, owner: androidx.lifecycle.LifecycleOwner,
            model: ChannelsViewModel, hints: LiveTvHintsViewModel?, channels: List<ChannelDto>, settled: Boolean,
        ) = PlayerRestoreJob(
            pending, layout, categoryIndex, owner, model, hints, lifecycle, uiState, channels, settled, restoring, playerReady,
            focusToFirst, mode, autoPlay, overlayVisible, focusChannelId, restoredChannel, sessionKey, focusTrigger,
            focusChannelId.value, categoryRequest, rowFocus ?: RowFocusState(LazyListState(), rowIndex), pane, favouritesTrigger,
        )

        fun keyset(model: ChannelsViewModel, categoryIndex: Int, state: LiveTvUiState) = KeysetTask(
            model, categoryIndex, showFavourites, pane, focusChannelId, mode, favouritesTrigger, null, focusTrigger, focusToFirst,
            categoryRequest, state.pendingPlayerRestore, state.favouriteChannels, playerReturning, restoring, focusToFirst, mode,
        )
    }

    /** The favourites pane's flag (KeysetTask): true when the channel pane shows the favourites. */
    @JvmStatic fun setSidebarFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    @JvmStatic fun getSidebarFlag(state: MutableState<Boolean>): Boolean = state.value

    /** The focus-the-first-channel flag (KeysetTask clears it when a saved channel is restored). */
    @JvmStatic fun setFocusFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** Asks the favourites pane to restore its focus: its trigger steps. */
    @JvmStatic fun logFavouritesFocus(trigger: MutableIntState) {
        trigger.intValue += 1
        DebugLog.log("FocusTrigger", "favourites", mapOf("trigger" to trigger.intValue))
    }

    /**
     * Asks the channel pane to restore its focus ([focusTrigger] steps): on [focusChannelId]'s channel, or on the first
     * channel while [focusToFirst] holds. [categoryIndex], [channelId] and [request] are logged.
     */
    @JvmStatic fun logTriggerFocus(
        categoryIndex: Int, channelId: Int?, focusTrigger: MutableIntState, mode: MutableState<FocusMode?>,
        focusToFirst: MutableState<Boolean>, focusChannelId: MutableState<Int?>, request: MutableIntState,
    ) {
        focusTrigger.intValue += 1
        DebugLog.log(
            "FocusTrigger", "channels",
            mapOf(
                "categoryIndex" to categoryIndex, "channelId" to channelId, "trigger" to focusTrigger.intValue,
                "mode" to mode.value?.name, "focusToFirst" to focusToFirst.value, "focusChannelId" to focusChannelId.value,
                "request" to request.intValue,
            ),
        )
    }

    /** Whether the row focuses its first channel: no player return pending, the flag set and no saved channel asked for. */
    @JvmStatic fun shouldRestoreFocus(pending: PlayerRestoreState?, focusToFirst: MutableState<Boolean>, mode: MutableState<FocusMode?>): Boolean =
        pending == null && focusToFirst.value && mode.value != FocusMode.RestoreSaved

    /** The first channel of the category becomes the one to focus, and the category remembers it (CategoryFocusEffect). */
    @JvmStatic fun applyFirstChannel(
        categories: List<*>, model: ChannelsViewModel, focusChannelId: MutableState<Int?>, fallbackIndex: MutableState<Int>,
        categoryIndex: Int, channels: List<ChannelDto>,
    ) {
        val first = channels.firstOrNull() ?: return
        if (categoryIndex !in categories.indices) return
        focusChannelId.value = first.id
        fallbackIndex.value = 0
        model.setLastFocusedIndex(categoryIndex, 0, first.id)
    }

    /**
     * KeysetTask's case with no saved channel: the category's first channel is focused, unless a player return is
     * pending (PlayerRestoreJob brings that one back). The channel pane shows the category's channels.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun focusFirstCategoryCard(
        pending: PlayerRestoreState?, model: ChannelsViewModel, favourites: List<*>, returning: MutableState<Boolean>,
        showFavourites: MutableState<Boolean>, restoring: MutableState<Boolean>, focusChannelId: MutableState<Int?>,
        mode: MutableState<FocusMode?>, focusToFirst: MutableState<Boolean>, request: MutableIntState,
        firstFlag: MutableState<Boolean>, firstMode: MutableState<FocusMode?>, categoryIndex: Int, channelId: Int?,
        focusTrigger: MutableIntState,
    ) {
        if (pending != null) return
        showFavourites.value = false
        focusChannelId.value = null
        mode.value = FocusMode.FirstInCategory
        focusToFirst.value = true
        logTriggerFocus(categoryIndex, channelId, focusTrigger, mode, focusToFirst, focusChannelId, request)
    }
}
