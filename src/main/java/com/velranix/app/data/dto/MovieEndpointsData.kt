/*
 * Gson-mapped payload holding the list of URL strings under "urls".
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieEndpointsData(
    @SerializedName("urls") val urls: List<String> = emptyList()
)
