// Coroutine bodies launched by several owners under one merged name (R8): the owner and a kind pick the body.
package app.core

import com.velranix.app.service.ReceiverForegroundService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SessionUpdateRunnable(
    @JvmField val owner: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // RECEIVER_STOP from the receiver's notification: the receiver is switched off, which
            // stops its server and the relay.
            22 -> (owner as ReceiverForegroundService).coordinator.setEnabled(false)
            // The passcode screen's first focus (PasscodeKeypad): the keypad's first key.
            // An unattached requester (the keypad not laid out yet) throws: the first focus then waits for the user.
            19 -> runCatching { (((owner as List<*>)[0] as List<*>)[0] as androidx.compose.ui.focus.FocusRequester).requestFocus() }
            else -> throw IllegalStateException("SessionUpdateRunnable kind $kind has no body here")
        }
    }
}
