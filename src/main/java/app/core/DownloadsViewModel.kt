// The downloads screen's view model (written from SizeModifier.DownloadsScreen and its callbacks): the download rows, the option sheet's task, the sort order, and the row actions handed on to DownloadManager.
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DownloadsViewModel @Inject constructor(
    private val repository: DownloadRepository,
    private val downloadManager: DownloadManager,
) : ViewModel() {
    private val _downloads = MutableStateFlow<List<DownloadTask>>(emptyList())

    /** Every download row; the DAO has no observable query, so the rows are read again while the screen lives. */
    @JvmField
    val downloads: StateFlow<List<DownloadTask>> = _downloads.asStateFlow()

    private val _sheetOpen = MutableStateFlow<DownloadTask?>(null)

    /** The task whose option sheet is open, or null. */
    @JvmField
    val sheetOpen: StateFlow<DownloadTask?> = _sheetOpen.asStateFlow()

    private val _sortOrder = MutableStateFlow(SORT_NEWEST_FIRST)

    /** How the list is ordered: [SORT_NEWEST_FIRST] or [SORT_OLDEST_FIRST]. */
    @JvmField
    val sortOrder: StateFlow<Int> = _sortOrder.asStateFlow()

    init {
        viewModelScope.launch {
            while (isActive) {
                refresh()
                delay(REFRESH_INTERVAL_MS)
            }
        }
    }

    suspend fun refresh() {
        _downloads.value = repository.getAllDownloads()
    }

    fun openSheet(task: DownloadTask?) {
        _sheetOpen.value = task
    }

    fun setSortOrder(order: Int) {
        _sortOrder.value = order
    }

    fun pause(downloadId: String) = act { downloadManager.pauseDownload(downloadId) }

    fun resume(downloadId: String) = act { downloadManager.resumeDownload(downloadId) }

    fun retry(downloadId: String) = act { downloadManager.retryDownload(downloadId) }

    fun delete(downloadId: String) = act { downloadManager.deleteDownload(downloadId) }

    private fun act(block: suspend () -> Unit) {
        viewModelScope.launch {
            block()
            refresh()
        }
    }

    companion object {
        const val SORT_NEWEST_FIRST = 0
        const val SORT_OLDEST_FIRST = 1
        private const val REFRESH_INTERVAL_MS = 1_000L
    }
}
