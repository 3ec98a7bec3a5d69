/*
 * Gson-decoded page of subjects; pager and items stay null when the JSON omits them.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieSubjectListData(
    @SerializedName("pager")
    val pager: MoviePager? = null,

    @SerializedName("items")
    val items: List<MovieSubject>? = null
)
