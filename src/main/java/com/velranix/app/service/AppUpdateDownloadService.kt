/*
 * Downloads an update APK in a foreground service and reports to the activity through local
 * broadcasts. onStartCommand either cancels the running job on UPDATE_CANCEL, or goes foreground
 * under notification 7001 and launches downloadApk on an IO scope. downloadApk streams the body
 * into the installer's APK file, refreshing the notification and broadcasting UPDATE_PROGRESS on
 * each whole-percent change. It then records the version code and sends UPDATE_DONE, or sends
 * UPDATE_ERROR on failure. Each download ends in stopSelf, and onDestroy cancels the scope.
 */
package com.velranix.app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velranix.app.R
import com.velranix.app.presentation.MainActivity
import app.core.AppUpdateInstaller
import app.core.AppUpdateServiceInjector
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.coroutineContext

// ===========================================================================
// AppUpdateDownloadService — Foreground service for APK download + progress
// ===========================================================================
@AndroidEntryPoint
class AppUpdateDownloadService : Service() {

    @Inject
    lateinit var httpClient: OkHttpClient

    @Inject
    lateinit var updateManager: AppUpdateInstaller

    /**
     * Holds the most recently launched download so the cancel action can reach it.
     */
    private var downloadJob: Job? = null
    /**
     * Cancelled in onDestroy, which also cancels downloadJob.
     */
    private val serviceScope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO
    )

    /**
     * Injects before super.onCreate, then creates the channel that both the progress and ready
     * notifications post to.
     */
    override fun onCreate() {
        AppUpdateServiceInjector.inject(this)
        super.onCreate()
        val channel = NotificationChannel(
            "app_update_download",
            "App Updates",
            2
        ).apply {
            description = getString(R.string.update_notif_channel_desc)
        }
        val manager = this.getSystemService("notification") as NotificationManager
        manager.createNotificationChannel(channel)
    }

    /**
     * Handles three cases: the notification's Cancel action, an intent with apk_url, and anything
     * else, which just stops the service. Without apk_url there is nothing to download, so the
     * service stops without going foreground.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "com.velranix.app.UPDATE_CANCEL") {
            val value = this.downloadJob
            value?.cancel(null)
            stopSelf()
            return 2
        }

        if (intent != null) {
            val apkUrl = intent.getStringExtra("apk_url") ?: run {
                stopSelf()
                return 2
            }
            val versionName = intent.getStringExtra("version_name") ?: "New version"
            val versionCode = intent.getIntExtra("version_code", -1)

            // Goes foreground with an empty progress bar before the download starts.
            this.startForeground(7001, this.buildProgressNotification(0, versionName))

            this.downloadJob = this.serviceScope.launch {
                downloadApk(apkUrl, versionName, versionCode)
            }
            return 2
        }

        stopSelf()
        return 2
    }

    // ─────────────────────────────────────────────────────────────────────
    // Download
    // ─────────────────────────────────────────────────────────────────────

    private suspend fun downloadApk(apkUrl: String, versionName: String, versionCode: Int) {
        try {
            // Written straight to the installer's APK path, the same file MainActivity checks by
            // size and deletes when stale.
            val tmpFile = File(updateManager.getApkFile().absolutePath)
            val request = Request.Builder().url(apkUrl).build()
            val response = withContext(Dispatchers.IO) {
                httpClient.newCall(request).execute()
            }
            if (!response.isSuccessful) {
                response.close()
                broadcastError("Server returned ${response.code}")
                stopSelf()
                return
            }
            val body = response.body
            if (body == null) {
                broadcastError("Empty response")
                stopSelf()
                return
            }
            // contentLength is -1 when the server sends no length; the loop then still writes
            // everything but posts no progress.
            val totalBytes = body.contentLength()
            var downloadedBytes = 0L
            var lastProgress = -1
            withContext(Dispatchers.IO) {
                body.byteStream().use { input ->
                    tmpFile.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        // isActive is checked between reads, so a cancel stops the copy after the
                        // current buffer.
                        while (isActive) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            downloadedBytes += read
                            // Progress is in whole percent, and only a change triggers a
                            // notification and broadcast, so there are at most 101 of each. For
                            // example, 5,242,880 of 52,428,800 bytes gives 10.
                            if (totalBytes > 0) {
                                val progress = (downloadedBytes * 100 / totalBytes).toInt()
                                if (progress != lastProgress) {
                                    lastProgress = progress
                                    val nm = getSystemService("notification") as NotificationManager
                                    nm.notify(7001, buildProgressNotification(progress, versionName))
                                    val progressIntent = Intent("com.velranix.app.UPDATE_PROGRESS").apply {
                                        putExtra("progress", progress)
                                        putExtra("downloaded", downloadedBytes)
                                        putExtra("total", totalBytes)
                                    }
                                    LocalBroadcastManager.getInstance(this@AppUpdateDownloadService)
                                        .sendBroadcast(progressIntent)
                                }
                            }
                        }
                    }
                }
            }
            // A cancelled download must not be reported as finished.
            if (!coroutineContext.isActive) {
                return
            }
            // Only positive codes are stored; MainActivity compares this key with the server's
            // versionCode to decide whether the file is ready to install.
            if (versionCode > 0) {
                updateManager.getPrefs().edit()
                    .putInt("cached_apk_version_code", versionCode)
                    .apply()
            }
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent("com.velranix.app.UPDATE_DONE"))
            showReadyNotification(versionName)
        } catch (e: Exception) {
            // Any exception from the call or the file writes becomes UPDATE_ERROR; finally stops
            // the service on every path, including the early returns.
            broadcastError(e.message ?: "Unknown error")
        } finally {
            stopSelf()
        }
    }

    /**
     * Replaces the progress notification with a tappable, dismissable one under the same id 7001.
     * Detaching from foreground keeps the shown notification once the service stops, and notify
     * then overwrites it.
     */
    private fun showReadyNotification(versionName: String) {
        val mainIntent = Intent(this, MainActivity::class.java).apply {
            flags = 536870912
        }
        val pendingIntent = PendingIntent.getActivity(this, 0, mainIntent, 201326592)
        val builder = NotificationCompat.Builder(this, "app_update_download")
        builder.setSmallIcon(R.drawable.ic_stat_connected_tv)
        builder.setContentTitle(getString(R.string.update_notif_ready, versionName))
        builder.setContentText(getString(R.string.update_notif_ready_tap))
        builder.setOngoing(false)
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)
        val notification = builder.build()
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_DETACH)
        val nm = this.getSystemService("notification") as NotificationManager
        nm.notify(7001, notification)
    }

    private fun broadcastError(message: String) {
        val localBroadcast = LocalBroadcastManager.getInstance(this)
        val intent = Intent("com.velranix.app.UPDATE_ERROR").apply {
            putExtra("error_msg", message)
        }
        localBroadcast.sendBroadcast(intent)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * At progress 0 the bar is indeterminate and the text is the loading string; above 0 the bar
     * is determinate and the text reads like 37%. Cancel sends UPDATE_CANCEL back to this service,
     * and setOnlyAlertOnce keeps repeated updates under id 7001 from alerting again.
     */
    private fun buildProgressNotification(progress: Int, versionName: String): Notification {
        val cancelIntent = Intent(this, AppUpdateDownloadService::class.java).apply {
            action = "com.velranix.app.UPDATE_CANCEL"
        }
        val cancelPendingIntent = PendingIntent.getService(this, 0, cancelIntent, 201326592)

        val launchIntent = Intent(this, MainActivity::class.java).apply {
            flags = 536870912
        }
        val launchPendingIntent = PendingIntent.getActivity(this, 0, launchIntent, 201326592)

        val builder = NotificationCompat.Builder(this, "app_update_download")
        builder.setSmallIcon(R.drawable.ic_stat_connected_tv)
        builder.setContentTitle(getString(R.string.update_notif_downloading, versionName))
        val downloadingText = if (progress > 0) "$progress%" else getString(R.string.common_loading)
        builder.setContentText(downloadingText)
        builder.setProgress(100, progress, progress == 0)
        builder.setOngoing(true)
        builder.setOnlyAlertOnce(true)
        builder.setContentIntent(launchPendingIntent)
        builder.addAction(android.R.drawable.ic_menu_close_clear_cancel, "Cancel", cancelPendingIntent)
        return builder.build()
    }

    /**
     * Cancelling the scope cancels any download still running.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.serviceScope.cancel(null)
    }
}
