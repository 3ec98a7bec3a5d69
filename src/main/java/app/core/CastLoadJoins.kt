// Names the first commit's cast media load (CastLoadCoroutine: the prepared stream loads onto the connected Cast session)
// uses that exist nowhere, written from its calls: the media it loads, the session's status callback, the load's result
// callback and the controller's error slot.
package app.core

import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.ResultCallback
import kotlinx.coroutines.flow.MutableStateFlow

/** The stream a cast loads: its URL on this device's relay and its title. */
class CastFailure(@JvmField val url: String, @JvmField val title: String?)

/** The controller's error message slot as the load sets it ([i]: the message, null to clear). */
class CastErrorState(private val state: MutableStateFlow<String?>) {
    fun i(message: String?) {
        state.value = message
    }
}

/** The connected session's media status as the controller follows it: casting while the receiver holds media. */
class CastSessionState(private val client: RemoteMediaClient, private val controller: CastController) : RemoteMediaClient.Callback() {
    override fun onStatusUpdated() {
        controller.setCasting(client.playerState != MediaStatus.PLAYER_STATE_IDLE && client.playerState != MediaStatus.PLAYER_STATE_UNKNOWN)
    }
}

/** The result of the load request sent for [requestId] on [session]: casting on success, else the cast ends with the error. */
class CastResultCallback(
    private val controller: CastController,
    private val requestId: String?,
    private val session: CastSession,
) : ResultCallback<RemoteMediaClient.MediaChannelResult> {
    override fun onResult(result: RemoteMediaClient.MediaChannelResult) {
        if (result.status.isSuccess) {
            controller.setCasting(true)
            return
        }
        controller.reset()
        controller.reportError("Cast load failed (${result.status.statusCode})")
    }
}
