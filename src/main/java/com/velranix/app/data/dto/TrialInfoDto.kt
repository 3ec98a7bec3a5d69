package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Trial-info block of the auth responses.
 *
 * All fields have defaults, so missing fields still parse.
 */
data class TrialInfoDto(
    @SerializedName("is_active") val is_active: Boolean = false,
    @SerializedName("duration_unit") val duration_unit: String? = null,
    @SerializedName("duration_value") val duration_value: Int? = null,
    @SerializedName("duration_label") val duration_label: String? = null,
    @SerializedName("trial_end_date") val trial_end_date: String? = null,
    @SerializedName("trial_message") val trial_message: String? = null,
    @SerializedName("already_used") val already_used: Boolean = false,
    @SerializedName("nonce") val nonce: String? = null
) {
    /**
     * Human-readable label for the trial window. Prefers a non-blank
     * [duration_label]; otherwise formats "<n> <unit>" from a positive
     * [duration_value] and a known [duration_unit]. Returns null when
     * neither is usable.
     */
    fun resolvedDurationLabel(): String? {
        // A blank label falls through to formatting; a usable one is returned trimmed.
        duration_label?.takeIf { it.isNotBlank() }?.let { return it.trim() }
        // Zero or negative values give null even when a unit is present.
        val value = duration_value?.takeIf { it > 0 } ?: return null
        // Locale.US keeps lowercasing stable on any device locale, so "MIN" still matches "min".
        val unit = duration_unit?.trim()?.lowercase(Locale.US) ?: return null
        // Unknown units give null. Example: value 2, unit " Hours " gives "2 hours"; only exactly
        // 1 is singular.
        return when (unit) {
            "minute", "minutes", "min", "m" -> if (value == 1) "1 minute" else "$value minutes"
            "hour", "hours", "h" -> if (value == 1) "1 hour" else "$value hours"
            "day", "days", "d" -> if (value == 1) "1 day" else "$value days"
            else -> null
        }
    }
}
