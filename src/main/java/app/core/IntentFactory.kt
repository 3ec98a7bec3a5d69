package app.core

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent

/** Pending intents for the playback notifications' actions. */
object IntentFactory {
    /** An action delivered back to [service] itself (onStartCommand). */
    @JvmStatic
    fun createServiceIntent(service: Service, action: String): PendingIntent {
        val intent = Intent(service, service.javaClass).setAction(action)
        return PendingIntent.getService(
            service, action.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }

    /**
     * The same for a caller typed as a Context (RadioPlaybackService handles its TOGGLE/STOP in
     * onStartCommand too, so the intent goes to the calling component's own class).
     */
    @JvmStatic
    fun createBroadcast(context: Context, action: String): PendingIntent {
        val intent = Intent(context, context.javaClass).setAction(action)
        return PendingIntent.getService(
            context, action.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }
}
