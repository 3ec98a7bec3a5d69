/*
 * Holds one subtitle entry that Gson fills from JSON; every field is nullable, and the track
 * address can arrive under any of three keys.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieSubtitle(
    @SerializedName("language") val language: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("resourceLink") val resourceLink: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("langCode") val langCode: String? = null,
    @SerializedName("lan") val lan: String? = null,
    @SerializedName("lanCode") val lanCode: String? = null,
    @SerializedName("lanName") val lanName: String? = null
) {
    /**
     * First non-blank value of url, link and resourceLink, in that order; null when all three are
     * null or blank.
     */
    val playbackUrl: String?
        get() = url?.takeIf { it.isNotBlank() }
            ?: link?.takeIf { it.isNotBlank() }
            ?: resourceLink?.takeIf { it.isNotBlank() }
}
