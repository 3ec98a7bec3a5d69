/*
 * Describes one dub language of a subject as Gson parses it; original defaults to false when the
 * key is absent.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class SeriesDub(
    @SerializedName("subjectId") val subjectId: String? = null,
    @SerializedName("lanName") val lanName: String? = null,
    @SerializedName("lanCode") val lanCode: String? = null,
    @SerializedName("original") val original: Boolean = false,
    @SerializedName("type") val type: Int? = null
)
