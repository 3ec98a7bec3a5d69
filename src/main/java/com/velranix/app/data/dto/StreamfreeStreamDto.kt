/*
 * Gson-mapped model of one stream entry; its two derived getters recompute on every read,
 * contentId from category and streamKey, and hasTeamMatchup from both teams' names.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class StreamfreeStreamDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String = "",
    @SerializedName("stream_key") val streamKey: String = "",
    @SerializedName("category") val category: String = "",
    @SerializedName("league") val league: String? = null,
    @SerializedName("team1") val team1: StreamfreeTeamDto? = null,
    @SerializedName("team2") val team2: StreamfreeTeamDto? = null,
    @SerializedName("thumbnail_url") val thumbnailUrl: String? = null,
    @SerializedName("viewers") val viewers: Int = 0,
    @SerializedName("match_timestamp") val matchTimestamp: Long? = null,
    @SerializedName("is_injected") val isInjected: Boolean = false
) {
    /** Content identifier in the form "category:streamKey" */
    val contentId: String
        get() = "$category:$streamKey"

    /**
     * True only when both teams exist and have non-blank names; a null team makes the name null,
     * which isNullOrBlank treats as blank.
     */
    val hasTeamMatchup: Boolean
        get() = !team1?.name.isNullOrBlank() && !team2?.name.isNullOrBlank()
}
