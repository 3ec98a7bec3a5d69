/*
 * Reconfirm response holding a nullable verified_until string read from JSON.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class PasscodeReconfirmData(
    @SerializedName("verified_until") val verified_until: String? = null,
)
