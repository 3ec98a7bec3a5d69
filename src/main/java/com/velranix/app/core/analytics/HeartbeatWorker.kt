/*
 * Sends one heartbeat per WorkManager run. It reads the device id, builds a map of platform, app
 * version, OS, model, device name and locale fields, and posts that map through the injected
 * ApiService. The run reports success only if sending returns without throwing. Any exception
 * becomes Result.failure(), so WorkManager will not retry that run.
 */
package com.velranix.app.core.analytics

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.core.DeviceIds
import app.core.MathUtils
import app.core.UiHelpers
import com.velranix.app.core.network.ApiService
import java.util.Locale

/**
 * Worker that sends a heartbeat with device and app details to the server.
 */
class HeartbeatWorker(
    appContext: Context,
    params: WorkerParameters,
    private val apiService: ApiService
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return try {
            val deviceId = DeviceIds.getDeviceId(applicationContext)

            // The app version and version code are fixed literals, so they must be edited by hand
            // for each release.
            apiService.sendHeartbeat(
                mapOf(
                    "device_id" to deviceId,
                    "platform" to "android_tv",
                    "is_android_tv" to MathUtils.isAndroidTv(applicationContext),
                    "app_version" to "1.7.4",
                    "version_code" to 15,
                    "os_version" to android.os.Build.VERSION.RELEASE,
                    "device_model" to (android.os.Build.MODEL ?: ""),
                    "device_name" to UiHelpers.getDeviceName(),
                    "country" to (Locale.getDefault().country ?: ""),
                    "language" to (Locale.getDefault().language ?: "")
                )
            )

            Result.success()
        } catch (e: Exception) {
            // Any error while sending is reported as a failed run
            Result.failure()
        }
    }
}
