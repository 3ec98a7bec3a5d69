/*
 * Wraps the nullable list of banner items read from the "banners" key.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieBanner(
    @SerializedName("banners") val banners: List<MovieBannerItem>? = null
)
