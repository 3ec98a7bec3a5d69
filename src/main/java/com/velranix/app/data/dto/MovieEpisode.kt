/*
 * Gson-mapped record of one episode, with two optional identifier fields, title, link and duration
 * text.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieEpisode(
    @SerializedName("episodeId") val episodeId: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("episodeNumber") val episodeNumber: Int = 0,
    @SerializedName("seasonNumber") val seasonNumber: Int = 0,
    @SerializedName("url") val url: String? = null,
    @SerializedName("duration") val duration: String? = null
)
