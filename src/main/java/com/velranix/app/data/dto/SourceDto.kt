package com.velranix.app.data.dto

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/** Un ítem de reproducción con soporte para campos opcionales como los subtítulos. */
data class SourceDto(
    @SerializedName(value = "id") val id: Int = 0,
    @SerializedName(value = "title") val title: String? = null,
    @SerializedName(value = "type", alternate = ["source_type"]) val type: String = "0",
    @SerializedName(value = "url") val url: String = "",

    @SerializedName(value = "headers") val headers: Map<String, String>? = null,
    @SerializedName(value = "streamUrl", alternate = ["stream_url"]) val streamUrl: String? = null,
    @SerializedName(value = "licenseServer", alternate = ["license_server"]) val licenseServer: String? = null,
    @SerializedName(value = "licenseHeaders", alternate = ["license_headers"]) val licenseHeaders: Map<String, String>? = null,

    /** Cabeceras a usar al pedir el manifiesto. */
    @SerializedName(value = "manifestHeaders", alternate = ["manifest_headers"]) val manifestHeaders: Map<String, String>? = null,

    /** Identificador opcional del tipo de DRM. */
    @SerializedName("drm_type") val drm_type: String? = null,

    /**
     * Token para Clearkey opcional.
     */
    @SerializedName("clearkey_token") val clearkey_token: String? = null,

    @SerializedName("quality") val quality: String? = null,
    @SerializedName("subtitles") val subtitles: List<MovieSubtitle>? = null,
    @JsonAdapter(FlexibleBooleanAdapter::class)
    @SerializedName("linda_bando") val linda_bando: Boolean = false,
    @SerializedName("default_audio_index") val default_audio_index: Int? = null,
)
