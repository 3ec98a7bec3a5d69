/*
 * Lists pending in-app dialogs; count is a separate field and is never checked against the list
 * size.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class PendingDialogsData(
    @SerializedName("dialogs") val dialogs: List<InAppDialogDto> = emptyList(),
    @SerializedName("count") val count: Int = 0,
)
