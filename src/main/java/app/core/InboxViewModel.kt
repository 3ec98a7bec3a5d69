/*
 * Keeps the inbox screen's state in one MutableStateFlow, changes it only through copy updates and
 * exposes it read-only as stateFlow. Refreshes fetch from the repository and replace the list.
 * Removals are applied to the state first and restored from a saved snapshot if the repository
 * call returns false. A request counter drops any fetch that a newer refresh or a removal has
 * overtaken. isBusy stays set for a whole removal and blocks selection changes, refreshes and
 * further removals.
 */
package app.core

import androidx.lifecycle.viewModelScope
import com.velranix.app.data.dto.OrizonInboxData
import com.velranix.app.data.dto.OrizonInboxNotificationDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InboxViewModel(
    internal val repository: InboxRepository,
    private val inboxPreferences: InboxPreferences
) : BaseViewModel() {
    private val uiState = MutableStateFlow(
        InboxUiState(
            notifications = emptyList(),
            knownIds = emptySet(),
            unreadCount = 0,
            isRefreshing = false,
            isBusy = false,
            pendingCount = 0,
            hasFailed = false,
            selectionMode = false,
            selectedIds = emptySet(),
            selectedNotification = null
        )
    )
    /**
     * Generation counter: each refresh takes the next value and each removal raises it, so only
     * the latest refresh may write its result.
     */
    private var requestCount = 0
    /**
     * Snapshot taken by markAsRead and restored if its request fails; it is cleared after every
     * request ends.
     */
    private var previousState: PreviousState? = null

    @JvmField
    val stateFlow: StateFlow<InboxUiState> = uiState.asStateFlow()

    /** The inbox screen's read of [stateFlow] (a field for the TV detail, OffsetUtil.inboxDetail). */
    fun getStateFlow(): StateFlow<InboxUiState> = stateFlow

    fun dismissNotificationDetail() {
        uiState.update { current ->
            current.copy(selectedNotification = null)
        }
    }

    fun clearError() {
        uiState.update { current ->
            current.copy(hasFailed = false)
        }
    }

    fun startSelection(notificationId: Long) {
        if (uiState.value.isBusy) return
        uiState.update { current ->
            current.copy(selectionMode = true, selectedIds = setOf(notificationId))
        }
    }

    fun clearSelection() {
        uiState.update { current ->
            current.copy(selectionMode = false, selectedIds = emptySet())
        }
    }

    fun selectAll() {
        if (uiState.value.isBusy) return
        uiState.update { current ->
            current.copy(selectionMode = true, selectedIds = current.notifications.map(OrizonInboxNotificationDto::id).toSet())
        }
    }

    fun toggleSelection(notificationId: Long) {
        if (uiState.value.isBusy) return
        uiState.update { current ->
            val selectedIds = current.selectedIds.toMutableSet()
            // add returns false for an id already present, so one call both selects and deselects;
            // removing the last id leaves selectionMode at its previous value.
            if (!selectedIds.add(notificationId)) {
                selectedIds.remove(notificationId)
            }
            current.copy(
                selectedIds = selectedIds,
                selectionMode = selectedIds.isNotEmpty() || current.selectionMode
            )
        }
    }

    fun showNotificationDetail(notification: OrizonInboxNotificationDto?) {
        uiState.update { current ->
            current.copy(selectedNotification = notification)
        }
    }

    fun syncInbox() {
        if (uiState.value.isBusy) return
        viewModelScope.launch {
            launchRefresh(force = true)
        }
    }

    /**
     * Unlike syncInbox, this leaves isRefreshing untouched and has no busy check here, though
     * launchRefresh still returns early while busy.
     */
    fun refreshFromServer() {
        viewModelScope.launch {
            launchRefresh(force = false)
        }
    }

    fun markAllAsRead() {
        val ids = uiState.value.notifications.map(OrizonInboxNotificationDto::id).toSet()
        if (ids.isEmpty()) return
        // Passing success = true empties the selection and ends selection mode along with the
        // removal.
        markAsRead(ids, success = true) { repository.deleteAll() }
    }

    fun deleteSelected() {
        val selectedIds = uiState.value.selectedIds
        if (selectedIds.isNotEmpty() && !uiState.value.isBusy) {
            viewModelScope.launch {
                markAsRead(selectedIds, success = false) { repository.delete(selectedIds) }
            }
        }
    }

    private suspend fun launchRefresh(force: Boolean) {
        if (uiState.value.isBusy) return
        // Example: with requestCount at 3 this fetch takes 4; a markAsRead during the fetch raises
        // the counter to 5, so the response is discarded by the check below.
        val requestId = ++requestCount
        if (force) {
            uiState.update { current -> current.copy(isRefreshing = true) }
        }
        val response: OrizonInboxData? = repository.fetch()
        // A newer request or a pending removal makes this response stale.
        if (requestId != requestCount || uiState.value.isBusy) {
            // Only the latest forced refresh turns off the refreshing flag it set; a superseded
            // one leaves it to the newer request.
            if (force && requestId == requestCount) {
                uiState.update { current -> current.copy(isRefreshing = false) }
            }
            return
        }
        if (response == null) {
            uiState.update { current ->
                current.copy(isRefreshing = false)
            }
            return
        }
        val knownIds = inboxPreferences.knownIds.first()
        val responseIds = response.notifications.map(OrizonInboxNotificationDto::id).toSet()
        uiState.update { current ->
            val selectedIds = current.selectedIds intersect responseIds
            current.copy(
                notifications = response.notifications,
                knownIds = knownIds,
                unreadCount = response.unreadCount,
                isRefreshing = false,
                selectionMode = current.selectionMode && response.notifications.isNotEmpty() && selectedIds.isNotEmpty(),
                selectedIds = selectedIds
            )
        }
    }

    private suspend fun removeKnownIds(ids: Set<Long>) {
        // Each removal returns the updated set from inboxPreferences, and the last returned set
        // goes into state; ids not in the state's set are skipped without a call.
        var knownIds = uiState.value.knownIds
        var changed = false
        for (id in ids) {
            if (id in knownIds) {
                knownIds = inboxPreferences.removeKnownId(id)
                changed = true
            }
        }
        if (changed) {
            uiState.update { current -> current.copy(knownIds = knownIds) }
        }
    }

    /**
     * Removes ids from state and returns at once; request runs in launchReadRequest, and its
     * Boolean decides between keeping the removal and restoring previousState.
     */
    fun markAsRead(ids: Set<Long>, success: Boolean, request: suspend () -> Boolean) {
        if (ids.isEmpty() || uiState.value.isBusy) return
        // Invalidates any refresh still in flight.
        requestCount++
        val snapshot = uiState.value
        previousState = PreviousState(
            snapshot.notifications,
            snapshot.unreadCount,
            snapshot.selectedIds,
            snapshot.selectionMode,
            snapshot.selectedNotification
        )
        val removedCount = ids.size
        uiState.update { current ->
            val notifications = current.notifications.filterNot { it.id in ids }
            val selectedIds = if (success) emptySet() else current.selectedIds - ids
            val selectedNotification = current.selectedNotification?.takeUnless { it.id in ids }
            // unreadCount is recounted from the remaining items' isRead instead of taken from the
            // server, so removing one unread item out of three unread leaves 2.
            current.copy(
                notifications = notifications,
                unreadCount = notifications.count { !it.isRead },
                hasFailed = false,
                isBusy = true,
                isRefreshing = false,
                pendingCount = removedCount,
                selectionMode = !success && current.selectionMode && notifications.isNotEmpty() && selectedIds.isNotEmpty(),
                selectedIds = selectedIds,
                selectedNotification = selectedNotification
            )
        }
        launchReadRequest(ids, request)
    }

    private fun launchReadRequest(ids: Set<Long>, request: suspend () -> Boolean) {
        viewModelScope.launch {
            // On success the removed ids are also dropped from the stored known ids before busy is
            // cleared.
            if (request()) {
                removeKnownIds(ids)
                uiState.update { current ->
                    current.copy(isBusy = false, hasFailed = false)
                }
            } else {
                val snapshot = previousState
                uiState.update { current ->
                    if (snapshot == null) {
                        current.copy(isBusy = false, hasFailed = true)
                    } else {
                        current.copy(
                            isBusy = false,
                            hasFailed = true,
                            notifications = snapshot.notifications,
                            unreadCount = snapshot.unreadCount,
                            selectedIds = snapshot.selectedIds,
                            selectionMode = snapshot.selectionMode,
                            selectedNotification = snapshot.selectedNotification
                        )
                    }
                }
            }
            previousState = null
        }
    }
}
