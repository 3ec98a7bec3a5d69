package app.core

import android.content.Context
import android.os.Build
import com.velranix.app.core.network.ApiService
import java.util.Locale

/**
 * Collects analytics events, sends them in batches and sends device heartbeats.
 */

class AnalyticsTracker(
    val context: Context,
    private val apiService: ApiService,
) {
    /** Platform identifier */
    private val platformName = "android_tv"

    /** Device ID, computed on first use */
    val deviceId by lazy { DeviceIds.getDeviceId(context) }

    /** Batch of events pending dispatch */
    private val pendingEvents = ArrayList<Map<String, Any?>>()

    /** Batch size threshold — flush when reached */
    private val batchSize: Int
        get() {
            val env = DotenvLoader.loadedEnv
            // A missing or non-numeric value gives 20. The value is reread on each access, so a
            // value of zero or below flushes on every event.
            return env["ANALYTICS_BATCH_SIZE"]?.toIntOrNull() ?: 20
        }

    /**
     * Track an analytics event.
     *
     * @param eventName Event name
     */
    suspend fun trackEvent(eventName: String) {
        val event = mapOf(
            "event_name" to eventName,
            "device_id" to deviceId,
            "platform" to platformName,
            "properties" to emptyMap<String, Any?>(),
            "screen_name" to null,
            "app_version" to "1.7.4",
            "os_version" to Build.VERSION.RELEASE,
        )
        pendingEvents.add(event)

        // With a size of 20, the twentieth queued event triggers the send.
        if (pendingEvents.size >= batchSize) {
            flushEvents()
        }
    }

    /**
     * Flush pending events to the API.
     */
    suspend fun flushEvents() {
        if (pendingEvents.isEmpty()) return
        // The copy is taken and the queue cleared before the network call, so a failed batch is
        // dropped rather than requeued.
        val batch = pendingEvents.toList()
        pendingEvents.clear()

        // Send errors never reach the caller of trackEvent.
        try {
            apiService.trackEventsBatch(
                mapOf("events" to batch)
            )
        } catch (_: Exception) {
            // Analytics failures are ignored
        }
    }

    /**
     * Device heartbeat.
     */
    suspend fun sendDeviceHeartbeat() {
        // A failed heartbeat is not retried.
        try {
            apiService.sendHeartbeat(
                mapOf(
                    "device_id" to deviceId,
                    "platform" to platformName,
                    "is_android_tv" to MathUtils.isAndroidTv(context),
                    "app_version" to "1.7.4",
                    "version_code" to 15,
                    "os_version" to Build.VERSION.RELEASE,
                    "device_model" to (Build.MODEL ?: ""),
                    "device_name" to UiHelpers.getDeviceName(),
                    "country" to (Locale.getDefault().country ?: ""),
                    "language" to (Locale.getDefault().language ?: ""),
                )
            )
        } catch (_: Exception) {
            // Silently ignore
        }
    }
}
