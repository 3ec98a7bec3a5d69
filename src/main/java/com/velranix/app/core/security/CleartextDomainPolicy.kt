// The app's cleartext (plain HTTP) policy: which URLs CleartextGuardInterceptor lets through.
package com.velranix.app.core.security

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * HTTPS always passes. Plain HTTP passes for this device (loopback: the local HLS proxy and
 * receiver), private LAN addresses, and the domains the backend lists (CleartextDomainSync),
 * each with its subdomains. Anything else, or a URL that can't be parsed, is refused.
 */
class CleartextDomainPolicy {
    @Volatile
    private var adminDomains: Set<String> = emptySet()

    /** Replaces the backend-managed domain list ("*.example.com" and "example.com" both cover subdomains). */
    fun updateAdminDomains(domains: List<String>) {
        adminDomains = domains.map { it.trim().lowercase().removePrefix("*.").trimEnd('.') }
            .filter { it.isNotEmpty() }
            .toSet()
    }

    fun isCleartextAllowed(url: String): Boolean {
        val parsed = url.toHttpUrlOrNull() ?: return false
        if (parsed.isHttps) return true
        val host = parsed.host.lowercase()
        if (isLoopback(host) || isPrivateLan(host)) return true
        return adminDomains.any { host == it || host.endsWith(".$it") }
    }

    private fun isLoopback(host: String): Boolean =
        host == "localhost" || host.startsWith("127.") || host == "::1" || host == "[::1]"

    private fun isPrivateLan(host: String): Boolean {
        val parts = host.split('.').map { it.toIntOrNull() ?: return false }
        if (parts.size != 4) return false
        return parts[0] == 10 ||
            (parts[0] == 172 && parts[1] in 16..31) ||
            (parts[0] == 192 && parts[1] == 168)
    }
}
