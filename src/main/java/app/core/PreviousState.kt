package app.core

import com.velranix.app.data.dto.OrizonInboxNotificationDto

/** The inbox state InboxViewModel keeps from before an optimistic removal, put back if the request fails. */
class PreviousState(
    val notifications: List<OrizonInboxNotificationDto>,
    val unreadCount: Int,
    val selectedIds: Set<Long>,
    val selectionMode: Boolean,
    val selectedNotification: OrizonInboxNotificationDto?
)
