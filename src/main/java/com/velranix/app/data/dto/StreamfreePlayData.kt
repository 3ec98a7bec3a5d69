/*
 * Holds one JSON play response as a Kotlin value, with each property bound to its snake_case key
 * by @SerializedName for Gson. It carries availability with code, error and message fields, the
 * m3u8 playlist, quality lists and maps, player and embed URLs, header maps, and client-resolve
 * fields.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so the constructor can be called with no arguments; available
 * starts true while clientResolve and proxied start false.
 */
data class StreamfreePlayData(
    @SerializedName("available") val available: Boolean = true,
    @SerializedName("code") val code: String? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("m3u8") val m3u8: String = "",
    @SerializedName("quality") val quality: String? = null,
    @SerializedName("available_qualities") val availableQualities: List<String>? = null,
    @SerializedName("live_qualities") val liveQualities: List<String>? = null,
    @SerializedName("player_url") val playerUrl: String? = null,
    @SerializedName("embed_url") val embedUrl: String? = null,
    @SerializedName("stream_key") val streamKey: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("match_timestamp") val matchTimestamp: Long? = null,
    @SerializedName("qualities") val qualities: Map<String, Boolean>? = null,
    @SerializedName("headers") val headers: Map<String, String>? = null,
    @SerializedName("client_resolve") val clientResolve: Boolean = false,
    @SerializedName("base_url") val baseUrl: String? = null,
    @SerializedName("playlist_template") val playlistTemplate: String? = null,
    @SerializedName("embed_headers") val embedHeaders: Map<String, String>? = null,
    @SerializedName("proxied") val proxied: Boolean = false
)
