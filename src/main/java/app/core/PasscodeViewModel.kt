/*
 * Drives a passcode entry screen: it sends the typed code to the server, turns the reply into a
 * saved session, a device-approval poll or an error, and publishes everything through one
 * PasscodeUiState flow. Two loops start in init: a 5-second status poll that stops for a required
 * update or maintenance, and a connectivity collector that sets the offline fields.
 * tvPaymentController.paused is the shared gate: submitPasscode sets it before a request, so the
 * status poll skips its calls. Each path that ends a verification without success clears it again.
 * The companion and the member wrappers run the private suspend steps against a continuation the
 * caller supplies.
 */
package app.core

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.velranix.app.R
import com.velranix.app.core.network.ApiService
import com.velranix.app.core.network.NetworkConnectivityObserver
import com.velranix.app.data.dto.ApiResponse
import com.velranix.app.data.dto.PasscodeVerifyData
import com.velranix.app.data.dto.PasscodeVerifyRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.Response
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Every state change goes through _uiState.update, so concurrent writers (status poll,
 * connectivity collector, verification) each copy the latest state rather than overwriting one
 * another's fields.
 */
class PasscodeViewModel(
    private val apiService: ApiService,
    private val sessionManager: SessionStore,
    @JvmField val tvPaymentController: TvPaymentController,
    private val networkObserver: NetworkConnectivityObserver,
    private val aesSessionManager: AesSessionManager,
    private val trialAutoGrant: TrialActivator,
    private val pendingPlaybackStore: PendingPlaybackStore,
    savedStateHandle: SavedStateHandle,
    @ApplicationContext internal val context: Context
) : BaseViewModel() {

    /** True when the screen was opened with the purpose "payment". */
    @JvmField
    val isPaymentFlow: Boolean = (savedStateHandle.get<String>("purpose") ?: "activate") == "payment"

    /**
     * Single source of truth for the screen; uiState and state below are both this same flow.
     */
    private val _uiState = MutableStateFlow(PasscodeUiState())
    @JvmField val uiState: MutableStateFlow<PasscodeUiState> = _uiState
    @JvmField
    val paymentState = tvPaymentController.state

    init {
        // Poll app status for required updates and maintenance mode
        viewModelScope.launch {
            // Runs until a required update or maintenance mode is seen, or until viewModelScope is
            // cancelled when the view model is cleared.
            while (true) {
                kotlinx.coroutines.delay(5000)
                
                // While a verification holds the gate, the loop still waits 5 seconds per turn but
                // makes no request, so status calls never overlap a passcode request.
                if (tvPaymentController.paused) {
                    continue
                }
                
                // Any failure (network, parsing) is swallowed and the next turn simply tries again
                // 5 seconds later.
                try {
                    val response = apiService.getStatus()
                    val status = response.body()?.data
                    if (response.isSuccessful && status != null) {
                        val externalUpdate = status.update
                        // Only a required update stops the loop; an optional update is ignored.
                        // The gate is left set, so submitPasscode is not the only thing holding
                        // it, and the typed code is cleared.
                        if (externalUpdate != null && externalUpdate.is_required) {
                            android.util.Log.w("PasscodeActivity", "Update detected from polling: ${externalUpdate.version_name}")
                            tvPaymentController.paused = true
                            _uiState.update { 
                                it.copy(
                                    externalUpdateInfo = externalUpdate,
                                    isLoading = false,
                                    code = "" 
                                ) 
                            }
                            break
                        }

                        // Update is checked first, so a status carrying both a required update and
                        // maintenance shows only the update. The server message wins over the
                        // bundled maintenance text when it is non-null.
                        if (status.maintenance) {
                            tvPaymentController.paused = true
                            _uiState.update { 
                                it.copy(
                                    isMaintenanceMode = true, 
                                    maintenanceMessage = status.maintenanceMessage ?: context.getString(R.string.maintenance_body),
                                    isLoading = false,
                                    code = "" 
                                ) 
                            }
                            break
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }

        // Observe network state
        viewModelScope.launch {
            // Each emission rewrites only the offline fields; offlineMessage is null whenever the
            // device is online, so a reconnect clears the banner.
            networkObserver.isOnline.collect { isConnected ->
                _uiState.update { 
                    // Connectivity emissions leave isLoading as it is, so a passcode request that
                    // is running keeps its guard.
                    it.copy(
                        isOffline = !isConnected, 
                        isLoading = it.isLoading,      
                        offlineMessage = if (isConnected) null else context.getString(R.string.error_connection)
                    ) 
                }
            }
        }
    }

    /**
     * Waits for another device to approve this one. The loop ends on acceptance (session
     * activation), on rejection, expiry or 403 (error shown), or after 75 seconds (timeout
     * message). Every exit except acceptance clears the gate itself; on acceptance,
     * activateWithSession decides.
     */
    private suspend fun pollPasscodeChallenge(
        passcode: String,
        deviceId: String,
        challengeId: Int?,
        conflictMessage: String?
    ) {
        // A null, zero or negative challenge id means there is nothing to poll, so the conflict
        // message is shown at once and the attempt ends.
        val cid = challengeId?.takeIf { it > 0 } ?: run {
            val message = conflictMessage?.takeIf { it.isNotBlank() }
                ?: context.getString(R.string.passcode_device_conflict)
            _uiState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = message,
                    code = ""
                )
            }
            tvPaymentController.paused = false
            return
        }
        // A blank or null server message falls back to the bundled device-conflict text, both here
        // and in the early exit above.
        val conflictNotice = conflictMessage?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.passcode_device_conflict)
        _uiState.update {
            it.copy(
                isLoading = true,
                errorMessage = null,
                isDeviceConflict = true,
                deviceConflictMessage = conflictNotice
            )
        }
        // The delay comes before each request, so the first check happens 5 seconds in; with a
        // 75-second deadline that allows at most about 15 checks, fewer if requests are slow.
        val deadlineMs = System.currentTimeMillis() + 75_000L
        while (System.currentTimeMillis() < deadlineMs) {
            kotlinx.coroutines.delay(5_000L)
            try {
                val response = apiService.getPasscodeChallengeStatus(cid, deviceId)
                val body = response.body()
                val status = body?.data
                if (response.isSuccessful && status != null && status.status == "accepted") {
                    val token = status.session_token
                    val expiresAt = status.expires_at
                    // An "accepted" status without both a token and an expiry is treated like
                    // "still pending" and the loop keeps polling.
                    if (!token.isNullOrBlank() && !expiresAt.isNullOrBlank()) {
                        activateWithSession(
                            passcode = passcode,
                            deviceId = deviceId,
                            data = com.velranix.app.data.dto.PasscodeVerifyData(
                                session_token = token,
                                expires_at = expiresAt,
                                is_trial = status.is_trial
                            )
                        )
                        return
                    }
                }
                // Checked even when the body is null, so a bare 403 also ends polling; other
                // non-accepted states such as pending just fall through to the next turn.
                if (response.code() == 403 || status?.status == "rejected" || status?.status == "expired") {
                    val message = errorMessageFor(body, response.code())
                        ?: context.getString(R.string.passcode_device_conflict)
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = message,
                            code = ""
                        )
                    }
                    tvPaymentController.paused = false
                    return
                }
            } catch (_: Exception) {
            }
        }
        // Reached only when the deadline passes without a final answer; isDeviceConflict stays
        // true from the start of polling.
        _uiState.update {
            it.copy(
                isLoading = false,
                errorMessage = context.getString(R.string.passcode_device_conflict_timeout),
                code = ""
            )
        }
        tvPaymentController.paused = false
    }

    /** Retries once after re-establishing the secure session when the server reports a transient 503. */
    private suspend fun verifyPasscode(
        passcode: String,
        deviceId: String
    ): Response<ApiResponse<PasscodeVerifyData>> {
        // The same request object is sent on the retry below; the hardware fingerprint comes from
        // the same DeviceIds call that submitPasscode uses for deviceId.
        val request = PasscodeVerifyRequest(
            passcode = passcode,
            device_id = deviceId,
            app_version_code = 15,
            hardware_fingerprint = DeviceIds.getDrmDeviceId()
        )
        val response = apiService.verifyPasscode(request)
        // Only a 503 whose message matches isTransientServerError triggers the retry; every other
        // response, success or failure, is returned unchanged.
        if (!isTransientServerError(response)) return response

        // The AES session is torn down before being rebuilt so the retry is not sent with the
        // state the server just rejected; the second response is returned as is, with no further
        // retries.
        aesSessionManager.reset()
        aesSessionManager.ensureSession()
        delay(300L)
        return apiService.verifyPasscode(request)
    }

    /**
     * For example, a 503 with message "Secure session expired" gives true; a 503 with "Service
     * busy" or any 500 gives false. A missing body or message becomes an empty string and gives
     * false.
     */
    private fun isTransientServerError(response: Response<ApiResponse<PasscodeVerifyData>>): Boolean {
        if (response.isSuccessful) return false
        if (response.code() != 503) return false
        val message = response.body()?.message.orEmpty()
        return message.contains("Secure session", ignoreCase = true)
            || message.contains("connection", ignoreCase = true)
            || message.contains("check your network", ignoreCase = true)
    }

    /**
     * Leaves the shared controller in its reset state when the screen goes away; the loops end
     * with viewModelScope.
     */
    override fun onCleared() {
        tvPaymentController.reset()
    }

    /**
     * Marks the payment session active before setting the message, so observers of paymentState
     * see both together.
     */
    fun showPaymentMessage(message: String) {
        tvPaymentController.sessionActive = true
        tvPaymentController.mutableState.update { it.copy(message = message) }
    }

    /**
     * Persists the session and device id first, then branches on the trial flag the session store
     * reports.
     */
    private suspend fun activateWithSession(
        passcode: String,
        deviceId: String,
        data: com.velranix.app.data.dto.PasscodeVerifyData
    ) {
        // Save the session
        val info = data
        sessionManager.saveSession(
            token = info.session_token,
            passcode = passcode,
            expiresAt = info.expires_at,
            isTrial = info.is_trial,
            trialMessage = info.trial_message,
            userExpDate = info.user?.expdate,
            userPaydate = info.user?.paydate,
            receiverEligible = info.user?.receiver_eligible ?: false
        )
        sessionManager.setDeviceId(deviceId)

        // Trial flow: stop here without verifying.
        if (sessionManager.isTrialFlow.first()) {
            tvPaymentController.reset()
            _uiState.update { it.copy(isLoading = false, isVerified = false) }
            return
        }

        sessionManager.clearSession()
        _uiState.update { 
            it.copy(
                isLoading = false,
                errorMessage = context.getString(R.string.passcode_subscription_expired),
                code = ""
            ) 
        }
        tvPaymentController.paused = false
    }

    /**
     * Entry point from the screen; the trimmed code is what gets sent, so surrounding spaces are
     * ignored.
     */
    fun submitPasscode() {
        val code = _uiState.value.code.trim()
        // isLoading is the double-submit guard: a second tap while a request or challenge poll is
        // running does nothing, and an empty code is never sent.
        if (code.isEmpty() || _uiState.value.isLoading) return

        // The gate is set synchronously, before the coroutine starts, so the status poll cannot
        // slip in between the tap and the request.
        tvPaymentController.paused = true
        _uiState.update { it.copy(isLoading = true, errorMessage = null) }

        viewModelScope.launch {
            try {
                val deviceId = DeviceIds.getDrmDeviceId()
                val response = verifyPasscode(code, deviceId)
                val body = response.body()
                val data = body?.data

                // Branches are tried in order; a 2xx reply with success true but no session_token
                // falls to the else branch and shows an error.
                when {
                    response.isSuccessful && body?.success == true && data?.session_token != null -> {
                        activateWithSession(code, deviceId, data)
                    }

                    // A pending approval arrives as 202, which Retrofit counts as successful, so
                    // it is matched by code and error name rather than by isSuccessful.
                    response.code() == 202 &&
                        body?.error == "ERROR_DEVICE_APPROVAL_PENDING" -> {
                        val message = errorMessageFor(body, response.code())
                            ?: context.getString(R.string.passcode_device_conflict_pending)
                        pollPasscodeChallenge(
                            passcode = code,
                            deviceId = deviceId,
                            challengeId = body?.challengeId,
                            conflictMessage = message
                        )
                    }

                    else -> {
                        val message = errorMessageFor(body, response.code())
                        // A 403 device conflict enters the same approval poll as a 202; any other
                        // 403 shows the subscription-expired text through errorMessageFor.
                        if (
                            response.code() == 403 &&
                            body?.error == "ERROR_DEVICE_CONFLICT"
                        ) {
                            pollPasscodeChallenge(
                                passcode = code,
                                deviceId = deviceId,
                                challengeId = body?.challengeId,
                                conflictMessage = message
                            )
                        } else {
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    errorMessage = message
                                        ?: context.getString(R.string.passcode_invalid),
                                    code = ""
                                )
                            }
                            tvPaymentController.paused = false
                        }
                    }
                }
            } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                throw e
            } catch (e: Exception) {
                _uiState.update {
                    // The first matching branch wins. SocketTimeoutException and
                    // SSLHandshakeException are themselves IOExceptions, and HttpException is not,
                    // so all of these and any other IOException get the same connection message.
                    when (e) {
                        is com.velranix.app.core.network.InvalidAesPayloadException -> it.copy(
                            isLoading = false,
                            errorMessage = "Connection security error. Please try again or reinstall the app.",
                            code = ""
                        )
                        is java.net.SocketTimeoutException,
                        is java.io.InterruptedIOException,
                        is retrofit2.HttpException,
                        is javax.net.ssl.SSLHandshakeException -> it.copy(
                            isLoading = false,
                            errorMessage = context.getString(R.string.error_connection),
                            code = ""
                        )
                        is java.io.IOException -> it.copy(
                            isLoading = false,
                            errorMessage = context.getString(R.string.error_connection),
                            code = ""
                        )
                        else -> it.copy(
                            isLoading = false,
                            errorMessage = context.getString(R.string.error_passcode_generic),
                            code = ""
                        )
                    }
                }
                tvPaymentController.paused = false
            }
        }
    }

    /**
     * Server error text beats server message, which beats the 403 fallback. For example, error ""
     * with message "Wrong code" gives "Wrong code", and a 403 with no body gives the
     * subscription-expired text. Null means callers choose their own fallback.
     */
    internal fun errorMessageFor(body: ApiResponse<*>?, code: Int): String? = when {
        body?.error?.isNotBlank() == true -> body.error
        body?.message?.isNotBlank() == true -> body.message
        code == 403 -> context.getString(R.string.passcode_subscription_expired)
        else -> null
    }

    /** The screen state as the passcode screen reads it (the same flow as uiState). */
    @JvmField val state: StateFlow<PasscodeUiState> = _uiState

    /** The payment controller under the name the payment sheet's actions use. */
    @JvmField val paymentController: TvPaymentController = tvPaymentController

    /**
     * The verification's request gate as the original verification body (SuspendTask kind 9)
     * releases it: a verification in progress keeps the status polling paused.
     */
    inner class Gate {
        /**
         * Reading or writing inProgress is the same as reading or writing
         * tvPaymentController.paused, so it shares the gate with the status poll and every
         * verification exit.
         */
        var inProgress: Boolean
            get() = tvPaymentController.paused
            set(value) {
                tvPaymentController.paused = value
            }
    }

    /**
     * One Gate instance; as an inner class it reads the controller of this view model.
     */
    @JvmField val gate = Gate()

    /** The session activation after a verified passcode, with the caller's continuation. */
    @Suppress("UNCHECKED_CAST")
    fun onVerified(passcode: String, deviceId: String, data: PasscodeVerifyData, continuation: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { activateWithSession(passcode, deviceId, data) })
            .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

    /** Whether a failed verification is the transient 503 the screen keeps the typed code for. */
    @Suppress("UNCHECKED_CAST")
    fun isServiceUnavailable(response: Response<*>): Boolean =
        isTransientServerError(response as Response<ApiResponse<PasscodeVerifyData>>)

    /**
     * Each function wraps one private suspend step in a lambda and starts it against the caller's
     * continuation, so callers that pass continuations explicitly can run the steps directly.
     */
    companion object {
        /** The passcode verification request, with the caller's continuation. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun verify(viewModel: PasscodeViewModel, passcode: String, deviceId: String, continuation: kotlin.coroutines.Continuation<*>): Any? =
            (suspend { viewModel.verifyPasscode(passcode, deviceId) })
                .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Response<ApiResponse<PasscodeVerifyData>>>)

        /** The device-approval poll after a 202, with the caller's continuation. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onChallenge(viewModel: PasscodeViewModel, passcode: String, deviceId: String, challengeId: Int?, message: String?,
                continuation: kotlin.coroutines.Continuation<*>): Any? =
            (suspend { viewModel.pollPasscodeChallenge(passcode, deviceId, challengeId, message) })
                .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }
}
