// Adds the device id header (X-Device-ID) to the incident and notifier clients' requests.
package app.core

import com.velranix.app.core.network.AuthInterceptor
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The id is the session store's device id (the stored one, else the locally derived one), the
 * same AuthInterceptor sends; with none, the request goes out unchanged. runBlocking holds
 * OkHttp's calling thread until the store answers.
 */
class DeviceHeaderInterceptor(private val sessionManager: SessionManager2) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val deviceId = runBlocking { sessionManager.updates.firstOrNull() }
        if (deviceId.isNullOrBlank()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(AuthInterceptor.HEADER_DEVICE_ID, deviceId).build())
    }
}
