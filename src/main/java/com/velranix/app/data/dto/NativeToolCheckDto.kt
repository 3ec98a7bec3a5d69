/*
 * Gson model of a native tool update check that reports whether an update exists, and which tool
 * and ABI it targets. It also carries the version, download URL, SHA-256 checksum, size and
 * release notes.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Both flags default to false; every other field is nullable, so callers must check each one
 * before using it.
 */
data class NativeToolCheckDto(
    @SerializedName("update_available")
    val updateAvailable: Boolean = false,

    @SerializedName("tool_key")
    val toolKey: String? = null,

    @SerializedName("abi")
    val abi: String? = null,

    @SerializedName("version_code")
    val versionCode: Int? = null,

    @SerializedName("version_name")
    val versionName: String? = null,

    @SerializedName("download_url")
    val downloadUrl: String? = null,

    @SerializedName("sha256")
    val sha256: String? = null,

    @SerializedName("file_size")
    val fileSize: Long? = null,

    @SerializedName("is_forced")
    val isForced: Boolean = false,

    @SerializedName("release_notes")
    val releaseNotes: String? = null
)
