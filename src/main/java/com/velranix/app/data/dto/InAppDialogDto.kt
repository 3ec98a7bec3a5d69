/*
 * Gson-mapped dialog payload with a title, a message, optional buttons, an image, an audience and
 * poll data, where kind tells a plain message from a poll.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Buttons and poll options are nullable lists, so callers must handle null as well as empty.
 */
data class InAppDialogDto(
    @SerializedName("dialog_id")
    val dialogId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("buttons")
    val buttons: List<InAppDialogButtonDto>? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("target_audience")
    val targetAudience: String? = null,
    @SerializedName("kind")
    val kind: String? = "message",
    @SerializedName("poll_type")
    val pollType: String? = null,
    @SerializedName("poll_options")
    val pollOptions: List<InAppDialogPollOptionDto>? = null,
) {
    /**
     * The check ignores case, so "Poll" counts, and a null kind gives false.
     */
    val isPoll: Boolean
        get() = kind.equals("poll", ignoreCase = true)
}
