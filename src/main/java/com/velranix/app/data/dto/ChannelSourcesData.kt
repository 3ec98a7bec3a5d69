package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * All sources for one channel.
 */
data class ChannelSourcesData(
    @SerializedName("sources") val sources: List<SourceDto>? = null,
)
