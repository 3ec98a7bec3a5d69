/*
 * Request body that Gson writes with the passcode under the key "passcode".
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class PasscodeReconfirmRequest(
    @SerializedName("passcode") val passcode: String,
)
