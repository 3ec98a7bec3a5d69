/*
 * Gson-mapped option inside a filter dimension, an optional id and name pair.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieFilterVal(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null
)
