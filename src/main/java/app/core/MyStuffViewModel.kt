// The My Stuff screen's view model: saved, in-progress and finished titles from Room, merged into one state.
package app.core

import androidx.lifecycle.viewModelScope
import com.velranix.app.core.cache.ContinueWatchingEntity
import com.velranix.app.core.cache.FinishedWatchEntity
import com.velranix.app.core.cache.MyStuffEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Holds no state of its own beyond uiState; the three repositories are its only inputs.
 */
class MyStuffViewModel(
    private val myStuffRepository: MyStuffRepository,
    private val continueWatchingRepository: ContinueWatchingRepository,
    private val finishedWatchRepository: FinishedWatchRepository,
) : BaseViewModel() {
    /**
     * combine emits only after each of the three Room flows has emitted once, so until then
     * uiState holds MyStuffState(), which reports loading and empty. WhileSubscribed(5_000) keeps
     * the queries running five seconds after the last collector leaves.
     */
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<MyStuffState> = combine(
        myStuffRepository.observeAll(),
        continueWatchingRepository.dao.observeAll(),
        finishedWatchRepository.dao.observeAll() as Flow<List<FinishedWatchEntity>>,
        MyStuffMerger(this, null) as suspend (List<MyStuffEntity>, List<ContinueWatchingEntity>, List<FinishedWatchEntity>) -> MyStuffState
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), MyStuffState())

    /** Removes a title from the saved list. */
    fun remove(subjectId: String) {
        // The removal reaches uiState only through the observed saved list, and the launch is
        // cancelled if the view model is cleared.
        viewModelScope.launch { myStuffRepository.remove(subjectId) }
    }
}
