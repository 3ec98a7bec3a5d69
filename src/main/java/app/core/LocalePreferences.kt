package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.localeDataStore: DataStore<Preferences> by preferencesDataStore(name = "locale_preferences")

/**
 * The app's language setting (graph binding 58): the chosen [Language] kept under [languageKey]
 * (a stored name that matches no entry reads as the default). The app's own UI always runs in
 * English ([init] and the activities' attachBaseContext force "en").
 */
class LocalePreferences(private val context: Context) {

    /** The chosen language, or [defaultLanguage] when unset. */
    @JvmField val localePref: Flow<Language> = context.localeDataStore.data.map { prefs ->
        prefs[languageKey]?.let { stored -> Language.values().firstOrNull { it.name == stored } }
            ?: defaultLanguage
    }

    suspend fun setLanguage(language: Language) {
        context.localeDataStore.edit { it[languageKey] = language.name }
    }

    companion object {
        @JvmField
        val languageKey: Preferences.Key<String> = stringPreferencesKey("app_language")

        /** The same key under the names the activities and the application read. */
        @JvmField
        val key: Preferences.Key<String> = languageKey

        @JvmField
        val LOCALE_KEY: Preferences.Key<String> = languageKey

        /** The first entry of [Language] is the app's base language. */
        @JvmField
        val defaultLanguage: Language = Language.values().first()

        @JvmField
        val defaultLocale: Language = defaultLanguage

        /** Called before a context is localized: the process default locale is the app's "en". */
        @JvmStatic
        fun init(context: Context) {
            Locale.setDefault(Locale.forLanguageTag("en"))
        }
    }
}
