package app.core

/** The app's language setting (LocalePreferences); the UI always runs in English, its only entry. */
enum class Language { ENGLISH }

/** AppLanguage is the same setting under the name AppUtils.applyAppLanguage takes. */
typealias AppLanguage = Language
