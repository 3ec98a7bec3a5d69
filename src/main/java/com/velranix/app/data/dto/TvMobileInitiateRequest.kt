/*
 * Gson writes this object as a JSON body whose keys come from the SerializedName annotations.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * No property has a default or allows null, so a caller must supply all five values.
 */
data class TvMobileInitiateRequest(
    @SerializedName("session_id") val session_id: String,
    @SerializedName("polling_secret") val polling_secret: String,
    @SerializedName("method_id") val method_id: Int,
    @SerializedName("tv_plan_id") val tv_plan_id: Long,
    @SerializedName("phone_number") val phone_number: String,
)
