/*
 * Holds the UI state for one staff page as a single `MutableStateFlow` and exposes it read-only as
 * `stateFlow`. Construction takes `staffId` from the saved state, launches `staffInfoRefreshTask`
 * with variant 0 and then calls `validateAndLoad`. When the id is not blank, `validateAndLoad`
 * marks the page as loading and launches variants 1 and 2. `loadSubjects` fetches one page of
 * subjects and either replaces the list or appends to it. `loadMore` launches `loadMoreTask` only
 * when no load is running and more pages remain.
 */
package app.core

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StaffViewModel(
    internal val moviesRepository: MovieRepository,
    internal val myStuffRepository: MyStuffRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * A missing `staffId` key throws `IllegalStateException` while the view model is constructed.
     * A present value is percent-decoded before it is used.
     */
    internal val staffId: String = Uri.decode(
    savedStateHandle.get<String>("staffId") ?: error("Required value was null."))

    @JvmField // the staff page's Java code reads the field
    internal val uiState = MutableStateFlow(
        SubjectState(staffId, null, emptyList(), emptySet(), true, true, false, true, null, 0, null, false)
    )
    val stateFlow = uiState.asStateFlow()

    init {
        viewModelScope.launch {
            staffInfoRefreshTask(this@StaffViewModel, 0)
        }

        validateAndLoad()
    }

    fun resetState() {
        uiState.update { it.copy(showDialog = false) }
    }

    fun validateAndLoad() {
        // For a blank id, only the error message and cleared loading flags are set, and no task is
        // launched.
        if (staffId.isBlank()) {
            uiState.update {
                it.copy(errorMessage = "Missing cast id", isLoading = false, isPageLoading = false)
            }
            return
        }

        uiState.update {
            it.copy(staffId = staffId, isPageLoading = true, isLoading = true, errorMessage = null)
        }

        viewModelScope.launch {
            staffInfoRefreshTask(this@StaffViewModel, 1)
        }

        viewModelScope.launch {
            staffInfoRefreshTask(this@StaffViewModel, 2)
        }
    }

    suspend fun loadSubjects(page: Int, perPage: Int, reset: Boolean) {
        // `reset` decides which flag is raised: `isLoading` for a fresh list, `isLoadingMore` for
        // an appended page.
        uiState.update { current ->
            if (reset) current.copy(isLoading = true)
            else current.copy(isLoadingMore = true)
        }

        val result = moviesRepository.fetchPlayInfo(staffId, page = page, perPage = perPage)

        // A failure clears both loading flags and keeps any earlier error message, so only the
        // first error is shown.
        result.onFailure { error ->
            uiState.update { current ->
                current.copy(
                    isLoading = false,
                    isLoadingMore = false,
                    errorMessage = current.errorMessage ?: HttpUtils.getSafeErrorMessage(error)
                )
            }
        }.onSuccess { payload ->
            val items = payload.items.orEmpty().distinctBy { item -> item.subjectId ?: item.hashCode().toString() }

            uiState.update { current ->
                current.copy(
                    isLoading = false,
                    isLoadingMore = false,
                    hasMore = payload.pager?.hasMore ?: false,
                    page = perPage,
                    items = if (reset) items else current.items + items
                )
            }
        }
    }

    fun loadMore() {
        val current = uiState.value

        // This check reads a single snapshot of the state. The loading flags are raised later,
        // inside `loadSubjects`, not here.
        if (current.isLoadingMore || current.isLoading || !current.hasMore) {
            return
        }

        viewModelScope.launch {
            // The arguments are derived from the stored `page`. For example, `page` 0 gives 1 and
            // 20.
            loadMoreTask(this@StaffViewModel, current.page + 1, current.page + 20, 1)
        }
    }
}
