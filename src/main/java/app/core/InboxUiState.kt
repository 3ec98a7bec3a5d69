package app.core

import com.velranix.app.data.dto.OrizonInboxNotificationDto

/** What the inbox screen shows (InboxViewModel.stateFlow): the server's notifications and the selection. */
data class InboxUiState(
    @JvmField val notifications: List<OrizonInboxNotificationDto>,
    @JvmField val knownIds: Set<Long>,
    @JvmField val unreadCount: Int,
    @JvmField val isRefreshing: Boolean,
    @JvmField val isBusy: Boolean,
    @JvmField val pendingCount: Int,
    @JvmField val hasFailed: Boolean,
    @JvmField val selectionMode: Boolean,
    @JvmField val selectedIds: Set<Long>,
    @JvmField val selectedNotification: OrizonInboxNotificationDto?
) {
    /** The screen's name for hasFailed: the last removal request failed. */
    @JvmField val deleteFailed: Boolean = hasFailed

    /** The screen's name for isBusy: a removal request is in flight. */
    @JvmField val deleting: Boolean = isBusy

    /** The screen's name for pendingCount: how many notifications the running removal covers. */
    @JvmField val deletingCount: Int = pendingCount

    /** The inbox has an answer to show: no refresh is in flight. */
    @JvmField val loaded: Boolean = !isRefreshing

    /** The top bar's menu actions (MaybeVisibleContent) give way while notifications are being selected. */
    @JvmField val isHidden: Boolean = selectionMode

    /** The detail's and the TV list's name for notifications. */
    @JvmField val items: List<OrizonInboxNotificationDto> = notifications

    /** The detail's name for selectedNotification: the notification opened in the detail. */
    @JvmField val currentNotification: OrizonInboxNotificationDto? = selectedNotification

    /** The detail's name for isRefreshing: the inbox is being fetched. */
    @JvmField val loading: Boolean = isRefreshing
}
