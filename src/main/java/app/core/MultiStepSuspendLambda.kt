package app.core

import androidx.work.ForegroundUpdater
import android.content.Context
import android.os.Build
import com.velranix.app.core.receiver.Rws
import com.velranix.app.data.dto.ChannelDto
import com.velranix.app.data.dto.OrizonInboxNotificationDto
import com.velranix.app.data.dto.StreamfreeConfigData
import com.velranix.app.data.dto.TrialAcceptData
import com.velranix.app.data.dto.displayTitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun attachChannel(viewModel: PlayerViewModel, state: TvPlayerUiState) {
    val channel: ChannelDto = viewModel.findChannel(state) ?: return
    // History is recorded even when the UI already holds a channel.
    viewModel.channelHistory.record(channel)
    viewModel.uiState.update { current ->
        if (current.channel == null) {
            val displayTitle = channel.displayTitle()
            current.copy(
                title = if (displayTitle.isBlank()) current.title else displayTitle,
                channel = channel,
            )
        } else {
            current
        }
    }
}

/**
 * The merged suspend lambda the app launches: [kind] picks the case (7: the TV inbox detail's focus once its
 * notification shows, [dismissAfterDelay], launched by OffsetUtil.inboxDetail; 10: the TV player's channel,
 * [attachChannel] with the player view model and its state snapshot). The other cases nothing on the start path
 * constructs stay in MultiStepSuspendLambdaOutOfBuild.kt, the cases in kind order from 0 (WorkConstraintsKt's kind 11
 * is listenConstraints; its caller is outside the start path).
 */
class MultiStepSuspendLambda(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            7 -> dismissAfterDelay(first as OrizonInboxNotificationDto?, InboxDialog(second as app.core.compose.FocusRequesterTarget))
            10 -> attachChannel(first as PlayerViewModel, second as TvPlayerUiState)
            else -> throw IllegalArgumentException("MultiStepSuspendLambda kind $kind is not in the build")
        }
        return Unit
    }
}

suspend fun dismissAfterDelay(notification: OrizonInboxNotificationDto?, dialog: InboxDialog) {
    if (notification == null) return
    delay(80L)
    // Dismiss failures are swallowed; the delay lets the dialog settle before dismissal.
    runCatching { InboxDialog.dismiss(dialog) }
}
