package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class CaptionsData(
    @SerializedName("list") val list: List<MovieSubtitle>? = null,
    @SerializedName("subtitles") val subtitles: List<MovieSubtitle>? = null,
    @SerializedName("captions") val captions: List<MovieSubtitle>? = null,
    @SerializedName("extCaptions") val extCaptions: List<MovieSubtitle>? = null
) {
    /**
     * The first non-null list wins, in the order extCaptions, list, subtitles, captions; a present
     * but empty list still wins.
     */
    val tracks: List<MovieSubtitle>
        get() = extCaptions ?: list ?: subtitles ?: captions ?: emptyList()
}
