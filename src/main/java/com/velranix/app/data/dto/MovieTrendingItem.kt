/*
 * Pairs an optional integer type with an optional subject for one trending entry.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieTrendingItem(
    @SerializedName("type") val type: Int? = null,
    @SerializedName("subject") val subject: MovieSubject? = null
)
