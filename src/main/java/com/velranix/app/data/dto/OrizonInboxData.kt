/*
 * Gson model of an inbox: an unread count defaulting to 0 and notifications defaulting to an empty
 * list.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class OrizonInboxData(
    @SerializedName("unread_count") val unreadCount: Int = 0,
    @SerializedName("notifications") val notifications: List<OrizonInboxNotificationDto> = emptyList()
)
