package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/** Paginador para los resultados del staff. */
data class StaffPager(
    @SerializedName("hasMore") val hasMore: Boolean = false,
    @SerializedName("nextPage") val nextPage: String? = null,
    @SerializedName("page") val page: String? = null,
    @SerializedName("perPage") val perPage: Int = 0,
    @SerializedName("totalCount") val totalCount: Int = 0,
)
