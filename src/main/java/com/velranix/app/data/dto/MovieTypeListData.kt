/*
 * Gson model holding the channel type list, which may be null.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieTypeListData(
    @SerializedName("typeList") val typeList: List<MovieChannelType>? = null
)
