package com.velranix.app.data.dto

val ChannelDto.isLindaBando: Boolean get() = linda_bando

val SourceDto.isLindaBando: Boolean get() = linda_bando

/**
 * A null or blank title falls back to the id, e.g. id 12 gives "Channel 12".
 */
fun ChannelDto.displayTitle(): String =
    title?.trim()?.takeIf { it.isNotEmpty() } ?: "Channel ${id}"

fun ChannelDto.displayFree(): String =
    free?.trim()?.takeIf { it.isNotEmpty() } ?: "0"

/**
 * A negative index counts as unset, e.g. -1 with fallback 2 gives 2. If both are negative or null,
 * the result is null.
 */
fun SourceDto.effectiveDefaultAudioIndex(fallbackIndex: Int? = null): Int? =
    default_audio_index?.takeIf { it >= 0 } ?: fallbackIndex?.takeIf { it >= 0 }

/**
 * Types 7 and 8 prefer the direct headers, type 9 prefers the manifest headers;
 * any other type uses the direct headers unless they are empty.
 */
fun SourceDto.streamHeadersForPlayback(): Map<String, String> {
    var normalizedType = type.trim()
    // "7.0" and similar whole numbers are treated as "7"
    normalizedType.toDoubleOrNull()
        ?.takeIf { it % 1.0 == 0.0 }
        ?.let { normalizedType = it.toInt().toString() }
    // For 7 or 8, empty direct headers fall through to the manifest headers even if those are
    // empty too.
    return when (normalizedType) {
        "7", "8" -> headers?.takeIf { it.isNotEmpty() } ?: manifestHeaders ?: emptyMap()
        "9" -> manifestHeaders?.takeIf { it.isNotEmpty() } ?: headers ?: emptyMap()
        else -> {
            val directHeaders = headers ?: emptyMap()
            if (directHeaders.isEmpty()) manifestHeaders ?: emptyMap() else directHeaders
        }
    }
}

/**
 * The channel with its single category fields filled from the lists when the server sends only
 * category_ids / category_names (the first entry is the channel's own category).
 */
fun ChannelDto.normalized(): ChannelDto =
    copy(
        category_id = category_id ?: category_ids?.firstOrNull(),
        category_name = category_name ?: category_names?.firstOrNull(),
    )
