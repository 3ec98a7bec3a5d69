package app.core

/** The appearance settings store (AppearanceSync) under the name the preference writers use. */
typealias AppearancePreferences = AppearanceSync
