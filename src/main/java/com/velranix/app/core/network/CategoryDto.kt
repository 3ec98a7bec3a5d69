/*
 * Gson model of a category; missing fields fall back to 0 or null.
 */
package com.velranix.app.core.network

import com.google.gson.annotations.SerializedName

data class CategoryDto(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null,
)
