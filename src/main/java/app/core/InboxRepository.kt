package app.core

import com.velranix.app.core.network.ApiService
import com.velranix.app.data.dto.NotificationBatchDeleteRequest
import com.velranix.app.data.dto.OrizonInboxData

/** The inbox's server side (api notifications): lists the notifications and deletes them. */
class InboxRepository(private val api: ApiService) {

    /** The server's notifications and unread count, or null when the request fails. */
    suspend fun fetch(): OrizonInboxData? = try {
        val response = api.getOrizonNotifications()
        val body = response.body()
        if (response.isSuccessful && body != null && body.success) body.data ?: OrizonInboxData() else null
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        null
    }

    /** The notifications again after [delayMs] (DelayedSuspendAction: InboxViewModel's delayed refresh). */
    suspend fun loadFresh(delayMs: Long): OrizonInboxData? {
        kotlinx.coroutines.delay(delayMs)
        return fetch()
    }

    /** Deletes every notification (DELETE notifications/all); true when the server accepted it. */
    suspend fun deleteAll(): Boolean = call { api.deleteAllOrizonNotifications() }

    /** Deletes the given notifications (one id: DELETE notifications/{id}; more: delete-batch). */
    suspend fun delete(ids: Set<Long>): Boolean {
        if (ids.isEmpty()) return true
        return if (ids.size == 1) {
            call { api.deleteOrizonNotification(ids.first()) }
        } else {
            call { api.deleteOrizonNotificationsBatch(NotificationBatchDeleteRequest(ids.toList())) }
        }
    }

    private suspend fun call(request: suspend () -> retrofit2.Response<out com.velranix.app.data.dto.ApiResponse<*>>): Boolean = try {
        val response = request()
        response.isSuccessful && response.body()?.success == true
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        false
    }
}
