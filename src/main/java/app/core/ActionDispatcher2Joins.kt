package app.core

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import com.velranix.app.data.dto.TvMobileInitiateRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// What the phone payment dispatcher ActionDispatcher2 names that exists nowhere, written from its callers (its
// kinds 5-11, 13, 16, 17 and 19).

/**
 * The payment controller's state as ActionDispatcher2 kind 11 retries its update (compareAndSet on the current
 * value): hands on to the controller's MutableStateFlow.
 */
class AtomicState(private val flow: MutableStateFlow<PaymentUiState>) {
    fun getValue(): Any? = flow.value

    fun compareAndSet(expect: Any?, update: Any?): Boolean =
        flow.compareAndSet(expect as PaymentUiState, update as PaymentUiState)
}

/** The controller's members under the names ActionDispatcher2 reads, and the small steps its kinds 9 and 19 call. */
object PaymentSessions {
    /** The payment session's id: the controller keeps it as sessionToken (pollPayment compares it). */
    @JvmStatic
    fun sessionId(controller: TvPaymentController): String? = controller.sessionToken

    /** The session's polling secret: the controller keeps it as passcode (startStatusPolling hands it on). */
    @JvmStatic
    fun pollingSecret(controller: TvPaymentController): String? = controller.passcode

    /** The player's source choice (kind 9): the source at [index] plays, from [positionMs] when a player ran. */
    @JvmStatic
    fun selectTrack(viewModel: PlayerViewModel, index: Int, positionMs: Long) {
        viewModel.selectIndex(index)
        if (positionMs > 0L) viewModel.playerManager.localPlayer.seekTo(positionMs)
    }

    /** Kind 19: a focus move back out of the element is cancelled (its callback handles the key). */
    @JvmStatic
    fun blockPrevious(properties: FocusProperties) {
        properties.previous = FocusRequester.Cancel
    }

    @JvmStatic
    fun blockNext(properties: FocusProperties) {
        properties.next = FocusRequester.Cancel
    }

    @JvmStatic
    fun blockExit(properties: FocusProperties) {
        properties.onExit = { cancelFocusChange() }
    }
}

/**
 * The phone payment's submit (ActionDispatcher2 kind 11, launched in the passcode view model's scope): the session,
 * its polling secret, the chosen method and plan and the typed phone go to the server (api tv-payment/mobile/initiate).
 * While it runs the state shows loading; the server's answer becomes the shown message, and a refusal its error
 * text. Nothing here marks a payment paid: the controller's status poll reads that from the server.
 */
class SubmitPhoneTask(
    private val controller: TvPaymentController,
    private val sessionId: String,
    private val pollingSecret: String,
    private val methodId: Int,
    private val planId: Long,
    private val phone: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = controller.stateFlow
        state.update { it.copy(isLoading = true, errorMessage = null) }
        val error = try {
            val response = controller.apiService.initiateTvMobilePayment(
                TvMobileInitiateRequest(sessionId, pollingSecret, methodId, planId, phone)
            )
            val body = response.body()
            val data = if (response.isSuccessful) body?.data else null
            if (data != null) {
                state.update { it.copy(isLoading = false, message = data.message) }
                null
            } else {
                body?.message ?: "Payment failed (HTTP ${response.code()}). Tap Retry."
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            "Payment failed. Tap Retry."
        }
        if (error != null) state.update { it.copy(isLoading = false, errorMessage = error) }
    }
}
