package app.core

import com.velranix.app.data.dto.StaffInfoData

class StaffInfoRefreshTask(
    private val index: Int,
    private val owner: StaffViewModel,
) {
    suspend fun run() {
        // Index 0 collects stored items, 1 fetches staff info, and every other value loads
        // subjects.
        when (index) {
            0 -> owner.myStuffRepository.observeAll().collect(DispatchingCollector(12, owner))
            1 -> {
                val result = owner.moviesRepository.fetchTrailers(owner.staffId)
                val error = result.exceptionOrNull()
                if (error == null) {
                    val data = result.getOrNull() as StaffInfoData
                    // Retries until compareAndSet wins, so an update made by another coroutine
                    // between the read and the write is never overwritten.
                    do {
                        val value = owner.uiState.value
                    } while (!owner.uiState.compareAndSet(
                            value,
                            (value as SubjectState).copy(staffInfo = data, isLoading = false)
                        ))
                } else {
                    do {
                        val value = owner.uiState.value
                    } while (!owner.uiState.compareAndSet(
                            value,
                            (value as SubjectState).copy(isLoading = false, errorMessage = HttpUtils.getSafeErrorMessage(error))
                        ))
                }
            }
            else -> owner.loadSubjects(1, 20, true)
        }
    }
}

/** Runs StaffViewModel's task [index]: 0 keeps the saved ids current, 1 loads the profile, others the first titles. */
internal suspend fun staffInfoRefreshTask(owner: StaffViewModel, index: Int) = StaffInfoRefreshTask(index, owner).run()

/** Loads the staff member's titles from position [start] to [end]: kind 0 replaces the list, others append (StaffViewModel.loadMore). */
internal suspend fun loadMoreTask(owner: StaffViewModel, start: Int, end: Int, kind: Int) = owner.loadSubjects(start, end, kind == 0)
