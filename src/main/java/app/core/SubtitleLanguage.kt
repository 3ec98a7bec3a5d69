// The language code of a subtitle track, as the download queue records it.
package app.core

import com.velranix.app.data.dto.MovieSubtitle

/** langCode, lanCode, language or lan: the first that is not blank; null when none is. */
val MovieSubtitle.languageCode: String?
    get() = listOf(langCode, lanCode, language, lan).firstOrNull { !it.isNullOrBlank() }?.trim()
