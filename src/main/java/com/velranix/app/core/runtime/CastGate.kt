// Which stream URLs a cast or LAN receiver device can be handed (the receiver relay and cast checks).
package com.velranix.app.core.runtime

import android.net.Uri

object CastGate {
    /**
     * True for an http or https URL with a host another device can reach: loopback hosts
     * (localhost, 127.x.x.x, ::1) and 0.0.0.0 only exist on this device and are refused.
     */
    @JvmStatic
    fun isCastable(url: String?): Boolean {
        val trimmed = url?.trim().orEmpty()
        if (trimmed.isEmpty()) return false
        val uri = runCatching { Uri.parse(trimmed) }.getOrNull() ?: return false
        val scheme = uri.scheme?.lowercase() ?: return false
        if (scheme != "http" && scheme != "https") return false
        val host = uri.host?.lowercase()?.removePrefix("[")?.removeSuffix("]") ?: return false
        if (host.isEmpty() || host == "localhost" || host == "0.0.0.0" || host == "::1") return false
        return !host.startsWith("127.")
    }
}
