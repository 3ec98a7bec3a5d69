/*
 * Gson-mapped data holding cleartext domain names, an optional package name and two policy flags.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin properties keep the snake_case JSON key names, and allow_private_lan defaults to
 * true.
 */
data class HttpCleartextDomainsData(
    @SerializedName("domains") val domains: List<String> = emptyList(),
    @SerializedName("package_name") val package_name: String? = null,
    @SerializedName("cleartext_default") val cleartext_default: Boolean = false,
    @SerializedName("allow_private_lan") val allow_private_lan: Boolean = true,
)
