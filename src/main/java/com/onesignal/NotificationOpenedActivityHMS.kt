// The processor interface is internal to OneSignal's notifications module, where this activity
// comes from; the suppression lets this copy reach it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.onesignal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.onesignal.common.threading.suspendifyBlocking
import com.onesignal.notifications.internal.open.INotificationOpenedProcessorHMS

/**
 * This Activity receives the intent fired when the user opens a notification from the Huawei
 * Mobile Services platform.
 */
class NotificationOpenedActivityHMS : Activity() {
    private fun processIntent() {
        // finish() runs even when processOpen returns early, so this activity never stays on
        // screen.
        processOpen(intent)
        finish()
    }

    private fun processOpen(intent: Intent) {
        // If the SDK cannot initialise, the open is dropped without being handled.
        if (!OneSignal.initWithContext(applicationContext)) {
            return
        }

        val processor = OneSignal.services.getService(INotificationOpenedProcessorHMS::class.java)
        suspendifyBlocking {
            processor.handleHMSNotificationOpenIntent(this@NotificationOpenedActivityHMS, intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        processIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        processIntent()
    }
}
