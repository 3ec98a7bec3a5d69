package app.core

import android.app.Application
import com.onesignal.OneSignal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Push setup that follows OneSignal's init in Application.onCreate (launched in the global scope):
 * asks for the notification permission when it is missing and may still be asked for.
 */
class OneSignalSetupTask(
    private val application: Application,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val notifications = OneSignal.Notifications
        if (!notifications.permission && notifications.canRequestPermission) {
            notifications.requestPermission(false)
        }
        return Unit
    }
}
