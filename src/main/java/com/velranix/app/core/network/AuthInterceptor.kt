/*
 * Stamps every outgoing OkHttp request with client identity headers: device and DRM ids, package,
 * version, platform and UI mode, signing certificate hash and session token. Stored session values
 * are read synchronously from SessionManager flows on each call. Headers whose value is null or
 * blank are left off rather than sent empty, and header() replaces any same-named header already
 * on the request.
 */
package com.velranix.app.core.network

import android.content.Context
import app.core.DeviceIds
import app.core.EnvChecks
import app.core.PlatformState
import app.core.SessionManager
import com.velranix.app.core.security.SigningCert
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(
    private val sessionManager: SessionManager,
    private val signingCert: SigningCert,
    private val context: Context
) : Interceptor {

    companion object {
        const val HEADER_DEVICE_ID = "X-Device-ID"
        const val HEADER_DEVICE_FINGERPRINT = "X-Device-Fingerprint"
        const val HEADER_PACKAGE_NAME = "X-Package-Name"
        const val HEADER_VERSION_NAME = "X-Version-Name"
        const val HEADER_VERSION_CODE = "X-Version-Code"
        const val HEADER_PLATFORM = "X-Platform"
        const val HEADER_UI_MODE = "X-Orizon-UI"
        const val HEADER_CERT_SHA256 = "X-App-Cert-Sha256"
        const val HEADER_SESSION_TOKEN = "X-Session-Token"

        /**
         * Fixed strings sent as the version headers on every request; they are not read from the
         * installed package.
         */
        const val VERSION_NAME = "1.7.4"
        const val VERSION_CODE = "15"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()

        // runBlocking holds the calling network thread until the flow's first value; a flow that
        // completes without emitting yields null, which drops the token header.
        val sessionToken = runBlocking { sessionManager.sessionTokenFlow.firstOrNull() }
        // Stored id first; otherwise the locally derived one, unless it is blank
        val deviceId = runBlocking {
            val userId = sessionManager.userIdFlow.firstOrNull()
            userId ?: DeviceIds.getDeviceId(context).takeIf { it.isNotBlank() }
        }

        val widevineDeviceId = DeviceIds.getDrmDeviceId()
        val packageName = "com.velranix.app"

        val requestBuilder: Request.Builder = originalRequest.newBuilder()
            .apply {
                if (!deviceId.isNullOrBlank()) {
                    header(HEADER_DEVICE_ID, deviceId)
                }
                if (!widevineDeviceId.isNullOrBlank()) {
                    header(HEADER_DEVICE_FINGERPRINT, widevineDeviceId)
                }
                header(HEADER_PACKAGE_NAME, packageName)
                header(HEADER_VERSION_NAME, VERSION_NAME)
                header(HEADER_VERSION_CODE, VERSION_CODE)
                // Platform comes from PlatformState while UI mode comes from EnvChecks, so the two
                // headers can disagree.
                header(HEADER_PLATFORM, if (PlatformState.isAndroidTv) "android_tv" else "mobile")
                header(HEADER_UI_MODE, if (EnvChecks.isTvDevice(context)) "tv" else "mobile")
                // A null certificate hash leaves this header off.
                signingCert.sha256Hex()?.let { sha ->
                    header(HEADER_CERT_SHA256, sha)
                }
                sessionToken?.let {
                    header(HEADER_SESSION_TOKEN, it)
                }
            }

        return chain.proceed(requestBuilder.build())
    }
}
