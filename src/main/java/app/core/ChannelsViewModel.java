/*
 * Keeps the live-TV screen's state in one MutableStateFlow of LiveTvUiState. It changes that state
 * only through compare-and-set loops that reread the value, build a copy and retry when another
 * writer got in first. Loading runs in coroutines launched in the view model's scope: the
 * constructor's initial ChannelsTask, reloads (ChannelsTask kinds 1 and 2) in prefetchJob, a
 * category's channels in playJob or channelJob, and searches in searchJob. Each method cancels the
 * job in its field before launching the next. applyCategories merges a fetched category list into
 * the state and can start loading the active category's channels.
 */
package app.core;

import com.velranix.app.core.network.ApiServiceKt;
import com.velranix.app.core.network.CategoryDto;
import com.velranix.app.data.dto.ChannelDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ChannelsViewModel extends BaseViewModel {
    public final ChannelRepository channelsRepository;
    /**
     * Becomes true on the first applyCategories call and is never reset in this class.
     */
    public boolean categoriesLoaded;
    public Job searchJob;
    public final ContentCacheRepository searchRepository;
    public Job playJob;
    public final SeriesEpisodeSource playbackPrefetchService;
    public final MutableStateFlow<LiveTvUiState> stateFlow;
    /**
     * The same flow object as stateFlow, so reads through either name see every update.
     */
    public final MutableStateFlow<LiveTvUiState> state;
    public Job prefetchJob;
    public Job channelJob;

    public ChannelsViewModel(ChannelRepository channelsRepository,
            ContentCacheRepository searchRepository,
            SeriesEpisodeSource playbackPrefetchService) {
        Intrinsics.checkNotNullParameter(channelsRepository, "channelsRepository");
        Intrinsics.checkNotNullParameter(searchRepository, "searchRepository");
        Intrinsics.checkNotNullParameter(playbackPrefetchService, "playbackPrefetchService");
        this.channelsRepository = channelsRepository;
        this.searchRepository = searchRepository;
        this.playbackPrefetchService = playbackPrefetchService;
        MutableStateFlow wrapNullable = StateFlowKt.MutableStateFlow(new LiveTvUiState());
        this.stateFlow = wrapNullable;
        this.state = wrapNullable;
        // Loading starts as soon as the view model exists, using ChannelsTask kind 0. This job is
        // not kept in a field, so refreshCategories and reloadCategories do not cancel it.
        CoroutineBuilders.launch(CoroutineStateMachine.scopeOf(this), null, null, new ChannelsTask(this, null, 0), 3);
        // The stored favourite channels follow into the state (favouriteChannels, favouriteIds).
        ChannelFavourites.collectInto(this);
    }

    /**
     * Marks the channel a favourite, or unmarks it (the bound reference the channel list's favourite action calls,
     * BoundFunctionAdapter kinds 9 and 12): ChannelLoadTask kind 2 in the view model's scope.
     */
    public final void toggleFavourite(ChannelDto channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        CoroutineBuilders.launch(CoroutineStateMachine.viewModelScope(this), null, null, new ChannelLoadTask(this, channel, null, 2), 3);
    }

    /**
     * Merges fetched categories into the state. It drops ids of 0 or less, keeps already loaded
     * channels for ids seen before and keeps the active category by id where possible. It then
     * clamps the index and loads the active category's channels if that category is not loaded or
     * has none.
     */
    public static final void applyCategories(ChannelsViewModel channelsViewModel, List list) {
        Integer num;
        int index;
        MutableStateFlow mutableStateFlow = channelsViewModel.stateFlow;
        channelsViewModel.categoriesLoaded = true;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (((CategoryDto) obj).getId() > 0) {
                arrayList.add(obj);
            }
        }
        // New entries start with an empty channel list and both flags false.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            CategoryDto categoryDto = (CategoryDto) it.next();
            arrayList2.add(new CategoryChannel(categoryDto.getId(), ApiServiceKt.displayName(categoryDto), categoryDto.getImage(),
                    EmptyLists.INSTANCE, false, false));
        }
        // The active category's id is taken before the update, so the selection follows the
        // category and not its position. For example, active index 2 holding id 7, with a new list
        // that puts id 7 first, gives index 0.
        List categories = ((LiveTvUiState) mutableStateFlow.getValue()).categories;
        CategoryChannel categoryChannel = (CategoryChannel) CollectionsKt2.getOrNull(
                ((LiveTvUiState) mutableStateFlow.getValue()).activeCategoryIndex, categories);
        if (categoryChannel != null) {
            num = Integer.valueOf(categoryChannel.id);
        } else {
            num = null;
        }
        LiveTvUiState liveTvUiState;
        Object current;
        ArrayList arrayList3;
        int lastIndex;
        // The merge is rebuilt on each attempt because the categories it reads from may have
        // changed between tries. The first copy slot gets false here, where loadCategories with z
        // true writes true.
        do {
            current = mutableStateFlow.getValue();
            liveTvUiState = (LiveTvUiState) current;
            arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
            Iterator it2 = arrayList2.iterator();
            while (it2.hasNext()) {
                CategoryChannel merged = (CategoryChannel) it2.next();
                Iterator it3 = liveTvUiState.categories.iterator();
                Object next = null;
                while (true) {
                    if (it3.hasNext()) {
                        Object next2 = it3.next();
                        if (((CategoryChannel) next2).id == merged.id) {
                            next = next2;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                CategoryChannel existing = (CategoryChannel) next;
                if (existing != null) {
                    // Carries over the existing entry's channels, loading and loaded values, so a
                    // category refresh does not drop channels already fetched.
                    merged = CategoryChannel.copy(merged, existing.channels, existing.loading, existing.loaded, 7);
                }
                arrayList3.add(merged);
            }
            if (num != null) {
                Iterator it4 = arrayList3.iterator();
                int position = 0;
                while (true) {
                    if (it4.hasNext()) {
                        if (((CategoryChannel) it4.next()).id == num.intValue()) {
                            break;
                        }
                        position++;
                    } else {
                        position = -1;
                        break;
                    }
                }
                Integer found = position >= 0 ? Integer.valueOf(position) : null;
                // When the remembered id is gone, or there was no active category, the old index
                // is kept and only clamped.
                index = found != null ? found.intValue() : liveTvUiState.activeCategoryIndex;
            } else {
                index = liveTvUiState.activeCategoryIndex;
            }
            lastIndex = ArrayUtils.lastIndex(arrayList3);
            // An empty list gives lastIndex -1; raising it to 0 keeps the clamp range valid, so
            // the index becomes 0.
            if (lastIndex < 0) {
                lastIndex = 0;
            }
        } while (!mutableStateFlow.compareAndSet(current,
                LiveTvUiState.copy(liveTvUiState, false, arrayList3, MathUtils.coerceIn(index, 0, lastIndex), null, null, null, null,
                        null, null, null, null, false, null, 15864)));
        // Reads the state again after the write and starts a load for the active category when it
        // is not loaded or has no channels.
        LiveTvUiState liveTvUiState5 = (LiveTvUiState) mutableStateFlow.getValue();
        if (!liveTvUiState5.categories.isEmpty()) {
            int i7 = liveTvUiState5.activeCategoryIndex;
            CategoryChannel categoryChannel2 = (CategoryChannel) CollectionsKt2.getOrNull(i7,
                    liveTvUiState5.categories);
            if (categoryChannel2 != null && (!categoryChannel2.loaded || categoryChannel2.channels.isEmpty())) {
                channelsViewModel.loadCategoryChannels(i7);
                return;
            }
        }
    }

    /**
     * With z true, this first writes true into the first copy slot, the slot applyCategories later
     * resets. It then runs CategoryFetchContinuation over the repository as a flow through flowOn
     * with CoroutineDispatchers.io and collects it with CategoriesCollector kind 1. The result is
     * the suspension marker when collection suspends, otherwise Unit.
     */
    public static final Object loadCategories(ChannelsViewModel channelsViewModel, boolean z,
            SuspendLambda2 continuation) {
        if (z) {
            MutableStateFlow mutableStateFlow = channelsViewModel.stateFlow;
            Object value;
            while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                    LiveTvUiState.copy(
                            (LiveTvUiState) value,
                            true, null, 0, null, null, null, null, null, null, null, null, false, null, 15870))) {
                continue;
            }
        }
        ChannelRepository channelRepository = channelsViewModel.channelsRepository;
        channelRepository.getClass();
        CategoryFetchContinuation fetch = new CategoryFetchContinuation(channelRepository, null);
        FlowCollectAdapter flow = new FlowCollectAdapter(fetch);
        CoroutineDispatcher dispatcher = DispatchersIo.instance;
        Object objCollect = ComposeFlowUtils.flowOn(flow, CoroutineDispatchers.io)
                .collect(new CategoriesCollector(channelsViewModel, 1), continuation);
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED
                ? (objCollect)
                : (Unit.INSTANCE);
    }

    /**
     * Ids of 0 or less are ignored without cancelling anything. Otherwise the previous channelJob
     * is cancelled and CategoryChannelsTask kind 1 is launched with the id. loadCategoryChannels
     * uses kind 0 and playJob, so the two do not cancel each other.
     */
    public static void loadChannel(ChannelsViewModel viewModel, int i) {
        if (i <= 0) {
            return;
        }
        Job job = viewModel.channelJob;
        if (job != null) {
            job.cancel(null);
        }
        viewModel.channelJob = CoroutineBuilders.launch(CoroutineStateMachine.scopeOf(viewModel),
                null, null, new CategoryChannelsTask(viewModel, i, null, 1), 3);
    }

    /**
     * Logs once, then writes null where markPendingPlayerRestore writes its PlayerRestoreState,
     * with the same final copy argument 16351.
     */
    public final void clearPendingPlayerRestore() {
        DebugLog.log("ViewModel", "clearPendingPlayerRestore",
                LogAttributes.NONE);
        MutableStateFlow mutableStateFlow = this.stateFlow;
        Object value;
        while (true) {
            value = mutableStateFlow.getValue();
            LiveTvUiState liveTvUiState = (LiveTvUiState) value;
            if (mutableStateFlow
                    .compareAndSet(value, LiveTvUiState.copy(liveTvUiState, false, null, 0, null, null,
                            null, null, null, null, null, null,
                            false,
                            null,
                            16351))) {
                return;
            }
        }
    }

    /**
     * Same retry shape as clearPendingPlayerRestore, but with the final copy argument 16319.
     */
    public final void clearPlayerFocusRestoreRequest() {
        DebugLog.log("ViewModel", "clearPlayerFocusRestoreRequest",
                LogAttributes.NONE);
        MutableStateFlow mutableStateFlow = this.stateFlow;
        Object value;
        while (true) {
            value = mutableStateFlow.getValue();
            LiveTvUiState liveTvUiState = (LiveTvUiState) value;
            if (mutableStateFlow
                    .compareAndSet(value, LiveTvUiState.copy(liveTvUiState, false, null, 0, null, null,
                            null, null, null, null, null, null,
                            false,
                            null,
                            16319))) {
                return;
            }
        }
    }

    /**
     * Cancels any running search first. It then writes an empty query, an empty result list and
     * false into the slots that setSearchQuery fills with the query, the results and its length
     * test.
     */
    public final void clearSearch() {
        Job job = this.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        MutableStateFlow mutableStateFlow = this.stateFlow;
        Object value;
        LiveTvUiState liveTvUiState;
        do {
            value = mutableStateFlow.getValue();
            liveTvUiState = (LiveTvUiState) value;
        } while (!mutableStateFlow.compareAndSet(value,
                LiveTvUiState.copy(liveTvUiState, false, null, 0, null, null, null, null, null, null, "",
                           EmptyLists.INSTANCE, false, null, 1023)));
    }

    /**
     * Launches ChannelsTask kind 1 in prefetchJob. reloadCategories uses kind 2 in the same field,
     * so each cancels the other's running task.
     */
    public final void refreshCategories() {
        Job job = this.prefetchJob;
        if (job != null) {
            job.cancel(null);
        }
        this.prefetchJob = CoroutineBuilders.launch(CoroutineStateMachine.scopeOf(this),
                null, null, new ChannelsTask(this, null, 1), 3);
    }

    /**
     * An index outside the category list is ignored through getOrNull. The task receives the
     * category's id, not the index, and replaces any previous playJob.
     */
    public final void loadCategoryChannels(int i) {
        CategoryChannel categoryChannel = (CategoryChannel) CollectionsKt2.getOrNull(i,
                ((LiveTvUiState) this.stateFlow.getValue())
                .categories);
        if (categoryChannel == null) {
            return;
        }
        int i2 = categoryChannel.id;
        Job job = this.playJob;
        if (job != null) {
            job.cancel(null);
        }
        this.playJob = CoroutineBuilders.launch(CoroutineStateMachine.scopeOf(this),
                null, null, new CategoryChannelsTask(this, i2, null, 0), 3);
    }

    /**
     * Logs the three values once, then stores them as a PlayerRestoreState in the state.
     */
    public final void markPendingPlayerRestore(int i, int i2, boolean z) {
        Pair[] pairs = {new Pair("categoryIndex", i),
            new Pair("channelId", i2),
            new Pair("fromFavourites", Boolean.valueOf(z))};
        DebugLog.log("ViewModel", "markPendingPlayerRestore", MapUtils.mapOf(pairs));
        MutableStateFlow mutableStateFlow = this.stateFlow;
        Object value;
        while (true) {
            value = mutableStateFlow.getValue();
            LiveTvUiState liveTvUiState = (LiveTvUiState) value;
            if (mutableStateFlow
                    .compareAndSet(value, LiveTvUiState.copy(liveTvUiState, false, null, 0, null, null,
                            new PlayerRestoreState(i, i2, z), null, null, null, null,
                            null,
                            false,
                            null,
                            16351))) {
                return;
            }
        }
    }

    /**
     * Stores the query as typed, untrimmed, but judges it by its trimmed length. For example, " a
     * " trims to "a" with length 1, so the results are emptied, the flag is false, the running
     * search is cancelled and nothing is launched. "ab " trims to "ab" and launches SearchTask
     * kind 1 with "ab".
     */
    public final void setSearchQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        MutableStateFlow mutableStateFlow = this.stateFlow;
        Object value;
        LiveTvUiState liveTvUiState;
        int length;
        List emptyList;
        do {
            value = mutableStateFlow.getValue();
            liveTvUiState = (LiveTvUiState) value;
            length = StringsKt.trim(query).toString().length();
            emptyList = EmptyLists.INSTANCE;
        } while (!mutableStateFlow.compareAndSet(value,
                LiveTvUiState.copy(liveTvUiState, false, null, 0, null, null, null, null, null, null, query,
                           length < 2 ? emptyList : liveTvUiState.searchResults,
                           StringsKt.trim(query).toString().length() >= 2,
                           null,
                           1023)));
        // The old search is cancelled in both branches, so a short query also stops an earlier
        // search.
        Job job = this.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        String string = StringsKt.trim(query).toString();
        // This second write repeats the empty results and false, with the final argument 2047,
        // after the cancel.
        if (string.length() < 2) {
            Object value2;
            do {
                value2 = mutableStateFlow.getValue();
            } while (!mutableStateFlow
                    .compareAndSet(value2,
                            LiveTvUiState.copy(
                                    (LiveTvUiState) value2,
                                    false, null, 0, null, null, null, null, null, null, null,
                                    emptyList,
                                    false,
                                    null,
                                    2047)));
            return;
        }
        this.searchJob = CoroutineBuilders.launch(CoroutineStateMachine.scopeOf(this), null,
                null, new SearchTask(this, string, null, 1), 3);
    }

    public final void reloadCategories() {
        Job job = this.prefetchJob;
        if (job != null) {
            job.cancel(null);
        }
        this.prefetchJob = CoroutineBuilders.launch(CoroutineStateMachine.scopeOf(this), null,
                null, new ChannelsTask(this, null, 2), 3);
    }

    /**
     * Stores i as given, without the clamping applyCategories does. loadCategoryChannels then
     * ignores an index outside the list.
     */
    public final void selectCategory(int i) {
        MutableStateFlow mutableStateFlow = this.stateFlow;
        Object value;
        while (true) {
            value = mutableStateFlow.getValue();
            if (mutableStateFlow
                    .compareAndSet(value,
                            LiveTvUiState.copy((LiveTvUiState) value,
                                    false,
                                    null, i, null, null, null, null, null, null, null, null, false, null, 16379))) {
                return;
            }
        }
    }

    /**
     * Records, per category index, the focused channel's index and id. Each attempt builds its
     * maps from the state it just read, so a retry starts from the latest maps. For example, (2,
     * 5, 1034) sets key 2 to 5 in lastFocusedIndices and to 1034 in lastFocusedChannelIds. The log
     * call sits inside the loop, so a retry logs again.
     */
    public final void setLastFocusedIndex(int i, int i2, int i3) {
        LiveTvUiState liveTvUiState;
        LinkedHashMap focusedIndexes;
        LinkedHashMap focusedIds;
        MutableStateFlow mutableStateFlow = this.stateFlow;
        Object value;
        do {
            value = mutableStateFlow.getValue();
            liveTvUiState = (LiveTvUiState) value;
            focusedIndexes = (LinkedHashMap) MapUtils.toMutableMap(liveTvUiState.lastFocusedIndices);
            focusedIndexes.put(i, i2);
            focusedIds = (LinkedHashMap) MapUtils.toMutableMap(liveTvUiState.lastFocusedChannelIds);
            focusedIds.put(i, i3);
            Pair[] pairs = {new Pair("categoryIndex", i),
                new Pair("channelIndex", i2),
                new Pair("channelId", i3)};
            DebugLog.log("ViewModel", "setLastFocusedIndex", MapUtils.mapOf(pairs));
        } while (!mutableStateFlow.compareAndSet(value,
                LiveTvUiState.copy(liveTvUiState, false, null, 0, focusedIndexes, focusedIds, null, null, null, null, null, null, false, null, 16359)));
    }

    /** The chosen category's channels (the channel picker's choice, ActionDispatcher2 kind 8): loadCategoryChannels. */
    public final void loadCategory(int i) {
        loadCategoryChannels(i);
    }

    /** The category the screen shows (KeysetTask's and PlayerRestoreJob's name for selectCategory). */
    public final void setSelectedCategory(int i) {
        selectCategory(i);
    }

    /** Loads the categories again in the prefetch job (CollectionJob's relaunch): refreshCategories. */
    public final void relaunchPrefetchJob() {
        refreshCategories();
    }
}
