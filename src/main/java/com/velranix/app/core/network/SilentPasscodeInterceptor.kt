/*
 * OkHttp interceptor that retries a request once after a silent passcode session refresh. Passcode
 * verify and reconfirm paths are never retried. For every other request the first response is
 * inspected. When it signals a passcode problem, it is closed, PasscodeGuard.silentRefreshSession
 * runs, and the request is sent again with the newest session token from SessionStore.
 */
package com.velranix.app.core.network

import app.core.SessionStore
import com.velranix.app.core.security.PasscodeGuard
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class SilentPasscodeInterceptor(
    private val passcodeGuard: PasscodeGuard,
    private val sessionManager: SessionStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val path = original.url.encodedPath
        if (isPasscodeAuthPath(path)) {
            return chain.proceed(original)
        }

        val response = chain.proceed(original)
        if (!shouldAttemptSilentRefresh(response)) return response

        // The first response is closed before any retry so its connection is released.
        response.close()

        val refreshed = runBlocking {
            passcodeGuard.silentRefreshSession()
        }
        // A failed refresh or a blank token still resends the unchanged request once, and that
        // second response is returned.
        if (!refreshed) {
            return chain.proceed(original)
        }

        val token = runBlocking {
            sessionManager.sessionTokenFlow.firstOrNull()
        }.orEmpty()
        if (token.isBlank()) {
            return chain.proceed(original)
        }

        val updatedRequest = original.newBuilder()
            .header("X-Session-Token", token)
            .build()
        return chain.proceed(updatedRequest)
    }

    private fun isPasscodeAuthPath(url: String): Boolean {
        return url.contains("/passcode/verify") || url.contains("/passcode/reconfirm")
    }

    private fun shouldAttemptSilentRefresh(response: Response): Boolean {
        if (response.code != 401 && response.code != 403) return false
        // peekBody reads up to 8192 bytes without consuming the response; a read failure gives an
        // empty string and thus no marker match.
        val body = runCatching { response.peekBody(8192).string() }.getOrDefault("")
        if (body.contains("passcode_reconfirm_required")) return true
        if (body.contains("\"passcode_required\":true") || body.contains("\"passcode_required\": true")) {
            return true
        }

        // Any 401 retries even without markers, but a 403 retries only on a marker, e.g. a 403
        // with "passcode_required":false returns false.
        return response.code == 401
    }

    companion object {
        private const val TAG = "SilentPasscode"
    }
}
