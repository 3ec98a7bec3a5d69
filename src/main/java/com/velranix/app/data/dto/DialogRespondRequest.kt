/*
 * Request body with an optional chosen option id and optional free answer text.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class DialogRespondRequest(
    @SerializedName("option_id")
    val optionId: String? = null,
    @SerializedName("answer_text")
    val answerText: String? = null,
)
