/*
 * Maps one banner entry, with its cover image, linked subject and deep-link string, each
 * defaulting to null.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieBannerItem(
    @SerializedName("image") val image: MovieCover? = null,
    @SerializedName("subject") val subject: MovieSubject? = null,
    @SerializedName("deepLink") val deepLink: String? = null
)
