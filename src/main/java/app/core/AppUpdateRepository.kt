/*
 * Asks the update API for a newer build than the given version code, sending a TV or mobile type
 * from the device profile, and returns null on any failure or empty answer.
 */
package app.core

import com.velranix.app.core.network.ApiService
import common.DeviceProfile
import com.velranix.app.data.dto.AppUpdateDto
import kotlin.coroutines.cancellation.CancellationException

class AppUpdateRepository(private val apiService: ApiService) {

    suspend fun fetchAppUpdate(versionCode: Int): AppUpdateDto? {
        return try {
            val type = if (DeviceProfile.isTv) "android_tv" else "mobile"
            val response =
                apiService.checkAppUpdate(
                    currentVersionCode = versionCode,
                    appType = type,
                    packageName = "com.velranix.app"
                )
            val body = response.body()

            if (response.isSuccessful && body?.success == true && body.data != null) {
                body.data
            } else {
                null
            }
        } catch (e: CancellationException) {
            // Rethrown so cancellation isn't caught below and turned into null.
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
