// The first interceptor of the API clients: refuses requests while the device is compromised.
package app.core

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks [RootDetector] before each request; a compromised device (a blocking threat signal) gets an
 * IOException instead of a network call, so the callers' usual network-error handling applies.
 * The incident report itself (telemetry/incident, sent by the incident client that also carries
 * this guard) still goes out: it is how the server learns of the threat.
 */
class RootGuardInterceptor(private val rootDetector: RootDetector) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (rootDetector.isCompromised() && !chain.request().url.encodedPath.contains("/telemetry/")) {
            throw IOException("Device integrity check failed")
        }
        return chain.proceed(chain.request())
    }

    companion object {
        const val TAG = "RootGuard"
    }
}
