/*
 * Gson-mapped movie entry whose computed properties turn raw, possibly missing string fields into
 * display values: displayDuration drops blank, "N/A" or zero durations, cardMeta falls back to the
 * first four characters of releaseDate, and plotDescription takes the first non-null sanitized
 * plot text.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class MovieSubject(
    @SerializedName("subjectId")
    val subjectId: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("imdbRate")
    val imdbRate: String? = null,

    @SerializedName("subjectType")
    val subjectType: Int = 0,

    @SerializedName("releaseDate")
    val releaseDate: String? = null,

    @SerializedName("genre")
    val genre: String? = null,

    @SerializedName("cover")
    val cover: MovieCover? = null,

    @SerializedName("duration")
    val duration: String? = null,

    @SerializedName(value = "description", alternate = ["desc", "plot", "introduction", "summary", "brief"])
    val description: String? = null,

    @SerializedName("ops")
    val ops: String? = null,

    @SerializedName("countryName")
    val countryName: String? = null
) {
    val displayDuration: String?
        get() {
            val value = duration ?: return null
            val trimmed = value.trim()
            if (trimmed.isEmpty() || trimmed.equals("N/A", ignoreCase = true)) return null

            if (trimmed == "0" || trimmed == "0.0" || trimmed == "0.00") return null

            // Keeps only digits and dots before parsing, so "0 min" becomes 0.0 and is dropped,
            // while "1h 30m" becomes 130.0 and is kept; text that still fails to parse, such as
            // "1.2.3", is kept.
            val numericValue = trimmed
                .replace(Regex("[^0-9.]"), "")
                .toDoubleOrNull()
            if (numericValue != null && numericValue <= 0.0) {
                return null
            }

            // Returns the original string, surrounding whitespace included, not the trimmed copy.
            return value
        }

    // Falls back to the release year when no usable duration is present
    val cardMeta: String?
        get() = displayDuration ?: releaseDate?.take(4)?.takeIf { it.isNotBlank() }

    /**
     * ops takes priority; description is used only when sanitizedPlot returns null for ops.
     */
    val plotDescription: String?
        get() = sanitizedPlot(ops) ?: sanitizedPlot(description)
}
