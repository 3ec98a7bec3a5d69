// Points the fixed third-party hosts the app calls (country detection) at another origin when a setting asks.
package app.core

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The setting `orizon.country_base` (system property, else environment ORIZON_COUNTRY_BASE), an
 * origin such as http://127.0.0.1:8787/, replaces scheme, host and port of the country-detection
 * URLs; path and query stay. Unset (the app's normal case) leaves the URLs as they are.
 */
object HostOverrides {
    fun setting(name: String, env: String): String? =
        (System.getProperty(name) ?: System.getenv(env))?.trim()?.takeIf { it.isNotEmpty() }

    fun rewrite(url: String, base: String?): String {
        val origin = base?.toHttpUrlOrNull() ?: return url
        val target = url.toHttpUrlOrNull() ?: return url
        return target.newBuilder().scheme(origin.scheme).host(origin.host).port(origin.port).build().toString()
    }

    fun countryUrl(url: String): String = rewrite(url, setting("orizon.country_base", "ORIZON_COUNTRY_BASE"))
}
