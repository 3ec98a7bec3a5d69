/*
 * View model for a category screen. It keeps a CategoriesUiState in uiState, exposed read-only as
 * state, and the last loaded config in configFlow, exposed as config. loadConfig and
 * loadCategories launch coroutines in viewModelScope. The static onConfigLoaded and
 * onCategoriesLoaded update the state through compare-and-set loops. The field selectedCategory is
 * set by onCategoriesLoaded, while the ui state's selectedCategory holds the user's pick.
 * loadCategories and selectCategory compare the two, together with the repository cache's
 * freshness, to decide whether to fetch again.
 */
package app.core;

import com.velranix.app.data.dto.StreamfreeCategoryDto;
import com.velranix.app.data.dto.StreamfreeConfigData;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class StreamfreeCategoriesViewModel extends BaseViewModel {
    /**
     * Job of the current config load. loadConfig only replaces it when it is null or no longer
     * active.
     */
    public Job configJob;
    /**
     * Job of the current stream load. loadCategories and refresh cancel it before a forced load.
     */
    public Job categoriesJob;
    public Job loadJob;
    public boolean configLoaded;
    /**
     * Key recorded by onCategoriesLoaded. When the requested key equals it and the cache is fresh,
     * a reload is skipped.
     */
    public String selectedCategory;
    public final StreamfreeRepository repository;
    public final MutableStateFlow uiState;
    public final StateFlow state;
    public final MutableStateFlow configFlow;
    public final StateFlow config;

    public StreamfreeCategoriesViewModel(StreamfreeRepository repository) {
        super();
        RuntimeHelpers.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        // The first copy argument is used as the loading flag in selectCategory, and it starts
        // true here, with empty category and stream lists.
        MutableStateFlow wrapNullable = StateFlowKt.MutableStateFlow(new CategoriesUiState(true, null, null, EmptyLists.EMPTY, null, EmptyLists.EMPTY, null));
        this.uiState = wrapNullable;
        this.state = FlowKt.asStateFlow(wrapNullable);
        // config stays null until onConfigLoaded publishes data.
        MutableStateFlow wrapNullable2 = StateFlowKt.MutableStateFlow(null);
        this.configFlow = wrapNullable2;
        this.config = FlowKt.asStateFlow(wrapNullable2);
    }

    /**
     * Stores the config, keeps only categories whose isVisible is true, clears loading and keeps
     * the current selected category.
     */
    public static final void onConfigLoaded(StreamfreeCategoriesViewModel viewModel, StreamfreeConfigData data) {
        viewModel.configLoaded = true;
        viewModel.configFlow.setValue(data);
        List<StreamfreeCategoryDto> categories = data.getCategories();
        ArrayList visibleCats = new ArrayList();
        for (StreamfreeCategoryDto streamfreeCategoryDto : categories) {
            if (streamfreeCategoryDto.isVisible()) {
                visibleCats.add(streamfreeCategoryDto);
            }
        }
        MutableStateFlow mutableStateFlow = viewModel.uiState;
        // compareAndSet fails if another update landed between getValue and the set, so the copy
        // is rebuilt from the fresh value on each try.
        while (true) {
            Object value = mutableStateFlow.getValue();
            CategoriesUiState currentState = (CategoriesUiState) value;
            if (mutableStateFlow.compareAndSet(value, CategoriesUiState.copy(currentState, false, null, data, visibleCats, currentState.selectedCategory, null, null, 99))) {
                return;
            }
        }
    }

    /**
     * Records str as the last loaded key and stores only the streams that
     * StreamUtils.filterLiveStreams returns, with loading false.
     */
    public static final void onCategoriesLoaded(StreamfreeCategoriesViewModel viewModel, List list, String str) {
        viewModel.selectedCategory = str;
        ArrayList arrayListFilterLiveStreams = StreamUtils.filterLiveStreams(list);
        MutableStateFlow mutableStateFlow = viewModel.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, CategoriesUiState.copy((CategoriesUiState) value, false, null, null, null, null, arrayListFilterLiveStreams, null, 92))) {
                return;
            }
        }
    }

    public final void clearSelection() {
        MutableStateFlow mutableStateFlow;
        Object value;
        // Uses the same compare-and-set retry as the callbacks, passing loading false and nulls.
        // Which fields change depends on copy's final int argument.
        do {
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, CategoriesUiState.copy((CategoriesUiState) value, false, null, null, null, null, null, null, 63)));
    }

    /**
     * At most one config load runs at a time: a running job is left alone, and a missing or
     * finished one is replaced.
     */
    public final void loadConfig() {
        Job job = this.configJob;
        if (job == null || !job.isActive()) {
            this.configJob = CoroutineBuilders.launch(CoroutineStateMachine.viewModelScope(this), null, null, new CategoriesViewModelTask(this, null, 1), 3);
        }
    }

    /**
     * z forces a reload. A null or blank selection maps to "all". Without force, the method
     * returns early while a stream load is active, or when the key matches the last loaded one and
     * the cache for it is fresh.
     */
    public final void loadCategories(boolean z) {
        MutableStateFlow mutableStateFlow = this.uiState;
        String str = ((CategoriesUiState) mutableStateFlow.getValue()).selectedCategory;
        String cacheKey = "all";
        String categoryKey = "all";
        if (str != null && !StringChecks.isBlank(str)) {
            categoryKey = str;
        }
        boolean z2 = true;
        StreamfreeRepository streamfreeRepository = this.repository;
        if (!z) {
            Job job = this.categoriesJob;
            if (job != null && job.isActive()) {
                return;
            }
            // cacheKey follows the same rule, so a null selection gives "all" for both keys.
            if (RuntimeHelpers.areEqual(this.selectedCategory, categoryKey)) {
                if (str != null) {
                    streamfreeRepository.getClass();
                    if (!StringChecks.isBlank(str)) {
                        cacheKey = str;
                    }
                }
                if (streamfreeRepository.getStreamsCache().isFresh(cacheKey)) {
                    return;
                }
            }
        }
        if (z) {
            Job job2 = this.categoriesJob;
            if (job2 != null) {
                job2.cancel(null);
            }
        }
        // The cache lookup uses the raw selection, not the normalised key.
        ArrayList cachedStreams = streamfreeRepository.getCachedStreams(str);
        boolean z3 = cachedStreams == null || cachedStreams.isEmpty();
        // z2 stays true only when the cache is missing or empty and the state shows no streams. An
        // empty cache with streams already on screen gives false.
        if (!Boolean.valueOf(z3).booleanValue() || !((CategoriesUiState) mutableStateFlow.getValue()).streams.isEmpty()) {
            z2 = false;
        }
        Job job3 = this.categoriesJob;
        if (job3 != null) {
            job3.cancel(null);
        }
        // The task receives the loading flag, this view model, the raw selection, the force flag
        // and the normalised key.
        this.categoriesJob = CoroutineBuilders.launch(CoroutineStateMachine.viewModelScope(this), null, null, new StreamsLoadTask(z2, this, str, z, categoryKey, null), 3);
    }

    /**
     * Does nothing while the cache for the current selection, or "all", is fresh. Otherwise it
     * cancels the stream job and forces loadCategories.
     */
    public final void refresh() {
        String cacheKey = "all";
        StreamfreeRepository streamfreeRepository = this.repository;
        String str = ((CategoriesUiState) this.uiState.getValue()).selectedCategory;
        if (str != null) {
            streamfreeRepository.getClass();
            if (!StringChecks.isBlank(str)) {
                cacheKey = str;
            }
        }
        if (streamfreeRepository.getStreamsCache().isFresh(cacheKey)) {
            return;
        }
        Job job = this.categoriesJob;
        if (job != null) {
            job.cancel(null);
        }
        loadCategories(true);
    }

    /**
     * Shows cached streams at once, then loads only if the key is new or stale. The repository
     * prefetch for str is always restarted.
     */
    public final void selectCategory(String str) {
        StreamfreeRepository streamfreeRepository = this.repository;
        ArrayList cachedStreams = streamfreeRepository.getCachedStreams(str);
        String cacheKey = "all";
        String categoryKey = "all";
        if (str != null && !StringChecks.isBlank(str)) {
            categoryKey = str;
        }
        MutableStateFlow mutableStateFlow = this.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            CategoriesUiState currentState = (CategoriesUiState) value;
            // A null cache shows EMPTY with loading true. A cached list of 5 shows those 5 with
            // loading false.
            List list = cachedStreams == null ? EmptyLists.EMPTY : cachedStreams;
            boolean loading = cachedStreams == null || cachedStreams.isEmpty();
            if (mutableStateFlow.compareAndSet(value, CategoriesUiState.copy(currentState, loading, null, null, null, str, list, null, 76))) {
                break;
            }
        }
        // The ui state already holds str at this point, so the loadCategories call below compares
        // the same keys this check does.
        if (RuntimeHelpers.areEqual(this.selectedCategory, categoryKey)) {
            if (str != null && !StringChecks.isBlank(str)) {
                cacheKey = str;
            }
            if (!streamfreeRepository.getStreamsCache().isFresh(cacheKey)) {
                loadCategories(false);
            }
        } else {
            loadCategories(false);
        }
        // The previous prefetch is cancelled before the new one is stored, so the repository
        // tracks one prefetch job. The new job runs in the repository's scope, not viewModelScope.
        Job pendingJob = streamfreeRepository.getPendingJob();
        if (pendingJob != null) {
            pendingJob.cancel(null);
        }
        streamfreeRepository.setPendingJob(CoroutineBuilders.launch(streamfreeRepository.getScope(), null, null, new CategoryPrefetchTask(streamfreeRepository, str, null), 3));
    }
}
