/*
 * Describes one channel as Gson reads it from JSON by the snake_case keys in @SerializedName; the
 * extension functions normalized() and displayTitle() fill in missing categories and titles.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Only id is non-nullable, and linda_bando is read through FlexibleBooleanAdapter rather than
 * Gson's default boolean handling.
 */
data class ChannelDto(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String? = null,
    @SerializedName("logo") val logo: String?,
    @SerializedName("category_id") val category_id: Int?,
    @SerializedName("category_name") val category_name: String?,
    /** All category ids for this channel. */
    @SerializedName("category_ids") val category_ids: List<Int>?,
    @SerializedName("category_names") val category_names: List<String>?,
    @SerializedName("event_id") val event_id: String?,
    @SerializedName("free") val free: String? = null,
    @SerializedName("has_source") val has_source: Boolean?,
    @JsonAdapter(FlexibleBooleanAdapter::class)
    @SerializedName("linda_bando") val linda_bando: Boolean = false,
)
