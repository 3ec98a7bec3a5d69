/*
 * Each start intent makes sure the low-importance channel exists, builds an ongoing notification
 * titled from the "title" extra, and calls startForeground with it. An intent carrying
 * ACTION_SHUTDOWN skips all of that and removes the notification before stopping the service.
 */
package com.velranix.app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

/**
 * Keeps the app in the foreground while a Cast session plays from the local cast server
 * (CastController starts it with the cast title; the CAST_REMUX_SHUTDOWN action stops it).
 */
class CastRemuxForegroundService : Service() {

    /**
     * Only ever started, never bound: binding returns no binder.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Checked first, so a stop intent never builds a notification or calls startForeground.
        if (intent?.action == ACTION_SHUTDOWN) {
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            return START_NOT_STICKY
        }
        val title = intent?.getStringExtra("title")
        val manager = getSystemService(NotificationManager::class.java)
        manager?.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Cast", NotificationManager.IMPORTANCE_LOW)
        )
        val notification = Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentTitle(title ?: "Casting")
            .setContentText("Casting to your TV")
            .setOngoing(true)
            .build()
        // The three-argument startForeground with a media-playback type exists only from Android
        // Q.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        // Not sticky: after the process is killed the system won't restart the service to post a
        // notification for a cast that has ended.
        return START_NOT_STICKY
    }

    private companion object {
        const val ACTION_SHUTDOWN = "com.velranix.app.CAST_REMUX_SHUTDOWN"
        const val CHANNEL_ID = "cast_remux"
        /**
         * A fixed id, so repeated starts update the same notification instead of adding another.
         */
        const val NOTIFICATION_ID = 7103
    }
}
