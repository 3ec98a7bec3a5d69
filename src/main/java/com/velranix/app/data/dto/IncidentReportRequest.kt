/*
 * Carries one incident report: device identity, the threat bitmask with its codes, app, OS and
 * device details, enforcement mode and the client-side timestamp.
 */
package com.velranix.app.data.dto

/**
 * Only is_mobile_ui and passcode are optional and default to null; every other field must be
 * supplied.
 */
data class IncidentReportRequest(
    val device_id: String,
    val fingerprint_hash: String,
    val threat_mask: Int,
    val threat_codes: List<String>,
    val app_version: String,
    val version_code: Int,
    val os_version: String,
    val device_model: String,
    val platform: String,
    val is_android_tv: Boolean,
    val is_mobile_ui: Boolean? = null,
    val device_name: String,
    val country: String,
    val enforcement_mode: String,
    val client_timestamp: Long,
    val passcode: String? = null
)
