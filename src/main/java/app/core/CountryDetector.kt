/*
 * Works out a two-letter country code for the device and caches it both in memory and in a
 * time-limited DataStore entry. resolveCountry runs under a mutex and tries, in order, the
 * in-memory value, the stored entry, two IP lookup services, and finally SIM, network, locale and
 * time-zone hints. cachedCountry holds the last answer whatever its source. cacheValid is true
 * only when that answer came from IP, directly or through a stored IP entry, so getCachedCountry
 * and headerCountry return null for device-derived codes.
 */
package app.core

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import android.content.Context
import android.telephony.TelephonyManager
import androidx.datastore.preferences.core.edit
import com.google.gson.JsonParser
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class CountryDetector(
    private val context: Context,
) {
    /**
     * The lock is held for the whole of resolveCountry, network calls included. A second caller
     * waits, then finds the first caller's code in cachedCountry if one was found.
     */
    private val mutex = Mutex()
    internal val cachedCountry = AtomicReference<String?>(null)
    /**
     * Stays false for device-derived codes, which hides them from getCachedCountry while
     * cachedCountry still holds them.
     */
    private val cacheValid = AtomicBoolean(false)

    fun getCachedCountry(): String? =
        if (cacheValid.get()) cachedCountry.get() else null

    /** The country that CountryCodeInterceptor sends in its X-Country-Code header (null: no header). */
    fun headerCountry(): String? = getCachedCountry()

    suspend fun resolveCountry(forceRefresh: Boolean, allowIpFallback: Boolean): String? {
        mutex.withLock {
            if (!forceRefresh) {
                // An in-memory code is returned even when cacheValid is false, and it has no age
                // check. A device-derived code is therefore reused without another IP attempt
                // until forceRefresh is passed.
                cachedCountry.get()?.let { return it }

                val cached = loadCachedCountry()
                if (cached != null) {
                    cachedCountry.set(cached.country)
                    // A stored device-derived entry is returned to this caller but remains hidden
                    // from headerCountry.
                    cacheValid.set(cached.fromIp)
                    return cached.country
                }
            }

            // Reached on forceRefresh, or when neither cache has a code. The blocking HTTP calls
            // run off the caller's thread.
            val fromIp = withContext(Dispatchers.IO) {
                fetchCountryFromIp()
            }

            if (fromIp != null) {
                cachedCountry.set(fromIp)
                cacheValid.set(true)
                saveCachedCountry(fromIp, isFromIp = true)
                return fromIp
            }

            // With this flag false, a failed IP lookup clears both caches and skips device
            // detection, even if an older code was cached.
            if (!allowIpFallback) {
                cacheValid.set(false)
                cachedCountry.set(null)
                clearCachedCountry()
                return null
            }

            // This repeats detectDeviceCountry's own uppercase and length checks, so only
            // two-letter codes are ever cached from this path.
            val deviceCountry = detectDeviceCountry()?.uppercase(Locale.US)?.takeIf { it.length == 2 }
            if (deviceCountry != null) {
                cachedCountry.set(deviceCountry)
                cacheValid.set(false)
                saveCachedCountry(deviceCountry, isFromIp = false)
            } else if (forceRefresh) {
                cachedCountry.set(null)
                cacheValid.set(false)
                clearCachedCountry()
            }

            return deviceCountry
        }
    }

    /**
     * Tries sources in a fixed order, each inside its own try, so a failure falls through to the
     * next: SIM country, network country, a language tag naming TZ or KE, the locale's country,
     * then the Dar_es_Salaam time zone. Example: tag "sw-TZ" lowercases to "sw-tz" and returns
     * "TZ" before the locale country is read.
     */
    private fun detectDeviceCountry(): String? {
        try {
            val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            val simCountry = telephony?.simCountryIso?.trim()?.uppercase(Locale.US)
            if (!simCountry.isNullOrBlank() && simCountry.length == 2) {
                return simCountry
            }

            val networkCountry = telephony?.networkCountryIso?.trim()?.uppercase(Locale.US)
            if (!networkCountry.isNullOrBlank() && networkCountry.length == 2) {
                return networkCountry
            }
        } catch (_: Exception) {
        }

        try {
            val locale = Locale.getDefault()
            val localeTag = locale.toLanguageTag().lowercase(Locale.US)
            if (localeTag.contains("-tz") || localeTag.endsWith("_tz")) {
                return "TZ"
            }
            if (localeTag.contains("-ke") || localeTag.endsWith("_ke")) {
                return "KE"
            }

            val country = locale.country?.uppercase(Locale.US)
            if (!country.isNullOrBlank() && country.length == 2) {
                return country
            }
        } catch (_: Exception) {
        }

        try {
            if (TimeZone.getDefault().id == "Africa/Dar_es_Salaam") {
                return "TZ"
            }
        } catch (_: Exception) {
        }

        return null
    }

    private suspend fun loadCachedCountry(): CountryCacheEntry? {
        val prefs = context.countryDataStore.data.first()
        val country = prefs[CACHED_COUNTRY_CODE] ?: return null
        val cachedAt = prefs[CACHED_AT_MS] ?: return null
        // Expired entries are ignored, not deleted. Example: an entry saved seven hours ago has an
        // age of 25,200,000 ms, which exceeds 21,600,000, so the caller falls through to the IP
        // lookup; an age of exactly the timeout still counts.
        val age = System.currentTimeMillis() - cachedAt
        if (age > CACHE_TIMEOUT_MS) {
            return null
        }
        if (country.length != 2) {
            return null
        }
        // A missing flag counts as device-derived, which keeps headerCountry null for that entry.
        val fromIp = prefs[COUNTRY_FROM_IP] ?: false
        return CountryCacheEntry(country.uppercase(Locale.US), fromIp)
    }

    private suspend fun saveCachedCountry(country: String, isFromIp: Boolean) {
        context.countryDataStore.edit { prefs ->
            prefs[CACHED_COUNTRY_CODE] = country.uppercase(Locale.US)
            prefs[CACHED_AT_MS] = System.currentTimeMillis()
            prefs[COUNTRY_FROM_IP] = isFromIp
        }
    }

    /**
     * All three keys are removed together, so no code is left behind without its timestamp or
     * source flag.
     */
    private suspend fun clearCachedCountry() {
        context.countryDataStore.edit { prefs ->
            prefs.remove(CACHED_COUNTRY_CODE)
            prefs.remove(CACHED_AT_MS)
            prefs.remove(COUNTRY_FROM_IP)
        }
    }

    companion object {
        private val CACHED_COUNTRY_CODE = stringPreferencesKey("country_code")
        private val CACHED_AT_MS = longPreferencesKey("cached_at_ms")
        private val COUNTRY_FROM_IP = booleanPreferencesKey("country_from_ip")

        // Six hours.
        private const val CACHE_TIMEOUT_MS = 21_600_000L
    }

    private data class CountryCacheEntry(
        val country: String,
        val fromIp: Boolean,
    )

    // The IP lookup (runs on Dispatchers.IO): Cloudflare's trace ("loc=XX"), then ipapi.co's JSON
    // ("country_code"). Each source counts only with a two-letter code other than "XX"; any failure
    // moves on to the next source, and null means no source answered.
    private val ipClient: OkHttpClient by lazy {
        /**
         * The ten-second connect and read timeouts apply to each source's request separately, so a
         * hung first source delays the second.
         */
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    private fun fetchCountryFromIp(): String? {
        // The trace body is plain key=value lines. The first line starting with loc=, in any case,
        // supplies the text after its first '='.
        val fromTrace = fetchText(HostOverrides.countryUrl("https://www.cloudflare.com/cdn-cgi/trace"), "text/plain")
            ?.lineSequence()
            ?.map { it.trim() }
            ?.firstOrNull { it.startsWith("loc=", ignoreCase = true) }
            ?.substringAfter("=")
            ?.let { validCountry(it) }
        if (fromTrace != null) return fromTrace
        // This second source is consulted only when the trace gave no valid code.
        return fetchText(HostOverrides.countryUrl("https://ipapi.co/json/"), "application/json")?.let { body ->
            try {
                // Malformed JSON or a non-object body throws and becomes null. A missing
                // country_code key yields null without throwing.
                JsonParser.parseString(body).asJsonObject.get("country_code")?.asString?.let { validCountry(it) }
            } catch (_: Exception) {
                null
            }
        }
    }

    private fun fetchText(url: String, accept: String): String? = try {
        // FORCE_NETWORK skips any HTTP cache, so each lookup reflects the current connection.
        // Non-2xx responses and any exception give null, and use closes the response in both
        // cases.
        val request = Request.Builder().url(url).header("Accept", accept).cacheControl(CacheControl.FORCE_NETWORK).build()
        ipClient.newCall(request).execute().use { response ->
            if (response.isSuccessful) response.body?.string() else null
        }
    } catch (_: Exception) {
        null
    }

    /**
     * Example: " us " becomes "US" and is accepted, while a three-letter value such as "USA" is
     * rejected.
     */
    private fun validCountry(value: String): String? =
        value.trim().uppercase(Locale.US).takeIf { it.length == 2 && it != "XX" }
}
