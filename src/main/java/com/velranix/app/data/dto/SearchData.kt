/*
 * Groups search results by kind: movies and series as MovieSubject, channels, YouTube videos and
 * radios. Each list defaults to null, so a category absent from the JSON stays null rather than
 * empty.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class SearchData(
    @SerializedName("movies") val movies: List<MovieSubject>? = null,
    @SerializedName("series") val series: List<MovieSubject>? = null,
    @SerializedName("channels") val channels: List<ChannelDto>? = null,
    @SerializedName("youtube") val youtube: List<YoutubeVideo>? = null,
    @SerializedName("radios") val radios: List<RadioDto>? = null,
)
