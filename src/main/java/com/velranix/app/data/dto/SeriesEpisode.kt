/*
 * Holds one series episode as parsed by Gson and derives display strings from it; both titles take
 * the first non-blank of title, episodeTitle and name, in that order.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class SeriesEpisode(
    @SerializedName("episode") val episode: Int = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("episodeTitle") val episodeTitle: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("resourceLink") val resourceLink: String? = null,
    @SerializedName("linkType") val linkType: Int? = null,
    @SerializedName("size") val size: String? = null,
    @SerializedName("uploadBy") val uploadBy: String? = null,
    @SerializedName("resourceId") val resourceId: String? = null,
    @SerializedName("postId") val postId: String? = null,
    @SerializedName("se") val se: Int = 1,
    @SerializedName("ep") val ep: Int = 0,
    @SerializedName("duration") val duration: Long? = null,
    @SerializedName("requireMemberType") val requireMemberType: Int? = null,
    @SerializedName("resolution") val resolution: Int? = null,
    @SerializedName("codecName") val codecName: String? = null,
    @SerializedName("extCaptions") val extCaptions: List<MovieSubtitle>? = null,
) {
    /**
     * The fallback uses ep rather than episode, so an episode with no usable name and ep 3 shows
     * Episode 3.
     */
    val displayTitle: String
        get() = listOf(title, episodeTitle, name).firstOrNull { !it.isNullOrBlank() } ?: "Episode $ep"

    /**
     * The number is prefixed only when a name is found: ep 4 with title Pilot gives 4. Pilot.
     */
    val cardTitle: String
        get() = listOf(title, episodeTitle, name).firstOrNull { !it.isNullOrBlank() }
            ?.let { "$ep. $it" }
            ?: "Episode $ep"

    /**
     * Integer division rounds down, so 150 gives 2m; a null, zero or negative duration gives null.
     */
    val formattedDuration: String?
        get() = duration?.takeIf { it > 0 }?.let { "${it / 60}m" }
}
