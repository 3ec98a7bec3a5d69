/*
 * Request body carrying the notification ids to delete in one call; the list is required.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class NotificationBatchDeleteRequest(
    @SerializedName("ids") val ids: List<Long>
)
