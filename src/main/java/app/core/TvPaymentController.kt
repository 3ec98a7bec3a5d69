package app.core

import android.content.Context
import com.velranix.app.core.network.ApiService
import com.velranix.app.core.network.NetworkConnectivityObserver
import com.velranix.app.data.dto.TvPaymentRedeemRequest
import java.time.Instant
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// CountryDetector is internal in this module (Java DI code builds it); the controller is too, in effect.
@Suppress("EXPOSED_PARAMETER_TYPE")
class TvPaymentController(
    internal val apiService: ApiService,
    internal val sessionManager: SessionManager2,
    private val networkConnectivityObserver: NetworkConnectivityObserver,
    private val aesSessionManager: AesSessionManager,
    internal val visitorLocaleDetector: CountryDetector,
    internal val context: Context,
) {
    internal val _state = MutableStateFlow(PaymentUiState())
    val state: StateFlow<PaymentUiState> = _state.asStateFlow()
    /** The state as the phone submit (ActionDispatcher2 kind 11) updates it. */
    @JvmField internal val uiState = AtomicState(_state)
    private val _events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val events: SharedFlow<Unit> = _events.asSharedFlow()

    internal var scope: CoroutineScope? = null
    private var refreshJob: Job? = null
    internal var statusJob: Job? = null
    private var startJob: Job? = null
    private var activationJob: Job? = null

    var paused = false
    internal var retryPending = false
    var sessionActive = false
    internal var failureCount = 0
    internal var resetCount = 0

    @Volatile internal var rateLimitUntil = 0L
    @Volatile internal var cooldownUntil = 0L

    internal val activationInProgress = AtomicBoolean(false)

    internal var sessionToken: String? = null
    internal var passcode: String? = null

    companion object {
        private const val MAX_FAILURE_RETRIES = 2
        private const val FAILURE_RETRY_BACKOFF_MS = 8_000L
        private const val FAILURE_RETRY_BACKOFF_SECOND_MS = 20_000L
        private const val RATE_LIMIT_COOLDOWN_SECONDS = 60L
        private const val RATE_LIMIT_COOLDOWN_MIN = 30L
        private const val RATE_LIMIT_COOLDOWN_MAX = 180L
        private const val ACTIVATION_POLL_ATTEMPTS = 5
        private const val ACTIVATION_POLL_INTERVAL_MS = 2000L
        private const val STATUS_POST_PAYMENT = "Payment complete \u2014 activating..."
        private const val STATUS_PAYMENT_FAILED = "Payment not ready"
        private const val STATUS_PAYMENT_BUSY = "Payment busy"
        private const val STATUS_CONNECTION_FAILED = "No connection"
        private const val MESSAGE_ACTIVATED = "Subscription activated!"
        private const val DEFAULT_MAX_DEVICES = 1
        // The payment session's status poll (api tv-payment/status) waits this long between checks.
        private const val STATUS_POLL_INTERVAL_MS = 5_000L
    }

    fun clearMessage() {
        _state.update { it.copy(message = null) }
    }
    private fun setState(message: String?) {
        _state.update { s -> s.copy(message = message) }
    }

    /**
     * Counts the failure and returns the delay before an automatic retry: 8000 ms after the first,
     * 20000 ms after the second, and null (no automatic retry) otherwise or when offline,
     * rate-limited, paused or out of retries.
     */
    internal fun onFailure(
        screenMessage: String?,
        httpStatus: Int?,
        retryAfterSeconds: Long?,
    ): Long? {
        failureCount++
        retryPending = true
        val offline = !networkConnectivityObserver.isCurrentlyOnline()
        val sessionGone = failureCount > MAX_FAILURE_RETRIES
        val rateLimited = httpStatus == 429
        if (rateLimited) {
            // Retry-After seconds, or 60 when absent, clamped to 30..180; a Retry-After of 5 waits
            // 30 s, one of 600 waits 180 s.
            val cooldown =
                (retryAfterSeconds ?: RATE_LIMIT_COOLDOWN_SECONDS)
                    .coerceIn(RATE_LIMIT_COOLDOWN_MIN, RATE_LIMIT_COOLDOWN_MAX)
            rateLimitUntil = System.currentTimeMillis() + cooldown * 1000L
            cooldownUntil = rateLimitUntil
            // A rate limit is not retried automatically; the user has to tap Retry after the
            // cooldown.
            retryPending = false
        }
        // Message precedence: offline, then rate limit, then exhausted retries, then the server's
        // text unless it mentions throttling.
        _state.update { s ->
            s.copy(message =
                when {
                    offline -> "$STATUS_CONNECTION_FAILED — will retry when online"
                    rateLimited -> {
                        // Never shows "0s" even when the deadline has just passed.
                        val waitSec = ((rateLimitUntil - System.currentTimeMillis()) / 1000L).coerceAtLeast(1L)
                        "$STATUS_PAYMENT_BUSY — tap Retry in ${waitSec}s"
                    }
                    sessionGone -> "Payment session unavailable — tap Retry"
                    screenMessage != null &&
                        !screenMessage.contains("too many", ignoreCase = true) &&
                        !screenMessage.contains("throttle", ignoreCase = true) ->
                        screenMessage
                    else -> "$STATUS_PAYMENT_FAILED — tap Retry"
                },
            )
        }
        if (!offline && !sessionGone && !rateLimited && !paused) {
            val retryMs =
                when (failureCount) {
                    1 -> FAILURE_RETRY_BACKOFF_MS
                    2 -> FAILURE_RETRY_BACKOFF_SECOND_MS
                    else -> null
                }
            if (retryMs == null) retryPending = false
            return retryMs
        }
        // Offline failures stay pending so they can be retried once the connection is back.
        if (sessionGone) retryPending = false
        return null
    }

    internal fun scheduleRetry(s: CoroutineScope, retryMs: Long?) {
        if (retryMs == null) return
        s.launch {
            delay(retryMs)
            startActivationIfNeeded(s)
        }
    }

    private fun checkStatus(s: CoroutineScope) {
        // The previous refresh is cancelled even when no new one starts.
        refreshJob?.cancel()
        if (sessionToken == null || passcode == null) return
        refreshJob = s.launch { checkSubscriptionActive() }
    }

    private fun startActivationIfNeeded(s: CoroutineScope? = null, immediate: Boolean = false) {
        // Without a passed or stored scope nothing starts; after reset this is a no-op until
        // startSession or forceRetry.
        val coroutineScope = s ?: scope ?: return
        if (paused) return
        // Only one activation runs at a time; the flag stays set until createPaymentSession ends (or forceRetry or
        // reset clears it).
        if (!activationInProgress.compareAndSet(false, true)) return
        activationJob?.cancel()
        activationJob =
            coroutineScope.launch {
                createPaymentSession(immediate, coroutineScope)
            }
    }

    suspend fun checkSubscriptionActive(): Boolean {
        try {
            val resp = apiService.getPasscodeStatus()
            // A missing body or data counts as inactive before the HTTP status is looked at.
            val status = resp.body()?.data ?: return false
            if (!resp.isSuccessful) return false
            // Trials prefer the trial expiry; paid users prefer the user's expdate; both fall back
            // to expires_at.
            val expires = if (status.is_trial) {
                status.trial_expires_at ?: status.expires_at
            } else {
                val user = status.user
                if (user != null) user.expdate ?: status.expires_at else status.expires_at
            }
            val paydate = status.user?.paydate
            sessionManager.updateExpiryDates(expires, paydate)
            // Active means a non-blank expiry; any exception also reads as inactive.
            return !expires.isNullOrBlank()
        } catch (_: Exception) {
            return false
        }
    }

    fun isRateLimited(): Boolean = System.currentTimeMillis() < rateLimitUntil
    val retryWaitMs: Long get() {
        val now = System.currentTimeMillis()
        val rateMs = (rateLimitUntil - now).coerceAtLeast(0L)
        val cooldownMs = (cooldownUntil - now).coerceAtLeast(0L)
        // Zero once both deadlines have passed.
        return maxOf(rateMs, cooldownMs)
    }

    suspend fun waitForActivation() {
        // Up to 5 checks with 2 s pauses between them and none after the last, so at most 8 s of
        // waiting.
        repeat(ACTIVATION_POLL_ATTEMPTS) { attempt ->
            if (checkSubscriptionActive()) {
                return
            }
            if (attempt < ACTIVATION_POLL_ATTEMPTS - 1) {
                delay(ACTIVATION_POLL_INTERVAL_MS)
            }
        }
    }

    /**
     * Does nothing while paused, rate-limited, out of retries or with no failure pending.
     */
    fun retryIfNeeded() {
        if (!retryPending || paused) return
        if (failureCount > MAX_FAILURE_RETRIES || isRateLimited()) return
        startActivationIfNeeded()
    }

    fun forceRetry(s: CoroutineScope) {
        scope = s
        paused = false
        retryPending = true
        activationJob?.cancel()
        activationJob = null
        activationInProgress.set(false)
        aesSessionManager.lastHandshakeAt = 0L
        val remaining = _state.value.remainingSeconds

        val pc = passcode
        val token = sessionToken
        // Reuse needs a token, a passcode, more than 45 s left, and a non-TV device; then only the
        // status is re-checked.
        val canReuseSession = !token.isNullOrBlank() && !pc.isNullOrBlank() && remaining > 45 && !DeviceUtils.isTvDevice(context)
        if (canReuseSession) {
            s.launch { checkSubscriptionActive() }
            return
        }
        startActivationIfNeeded(s, true)
    }

    fun startSession(s: CoroutineScope) {
        paused = false
        failureCount = 0
        resetCount = 0
        retryPending = false
        sessionActive = false
        sessionToken = null
        passcode = null
        scope = s
        cancelPendingJobs()
        _state.update { PaymentUiState() }
        startJob?.cancel()
        // The status check and the payment session's creation (the activation) run side by side.
        startJob = s.launch { checkSubscriptionActive() }
        startActivationIfNeeded(s, true)
    }
    private fun cancelPendingJobs() {
        refreshJob?.cancel()
        refreshJob = null
        statusJob?.cancel()
        statusJob = null
        // Clears the stored passcode as well, so callers lose it along with the jobs.
        passcode = null
    }

    private suspend fun redeemAndActivate(sessionToken: String, passcode: String): Boolean {
        _state.update { s -> s.copy(message = STATUS_POST_PAYMENT, title = STATUS_POST_PAYMENT) }
        // Five attempts with 5 s between ordinary failures; a 429 waits Retry-After instead.
        repeat(5) { attempt ->
            try {
                val resp = apiService.redeemTvPayment(TvPaymentRedeemRequest(sessionToken, passcode))
                val body = resp.body()
                val data = body?.data
                if (resp.isSuccessful && data != null) {
                    val deviceId = DeviceIds.getDeviceId(context)
                    sessionManager.saveSession(
                        data.session_token,
                        data.passcode,
                        data.expires_at,
                        data.is_trial,
                        null,
                        data.expires_at,
                    )
                    sessionManager.setDeviceId(deviceId)
                    // Success is published only after the activation poll ends, whether or not it
                    // saw an expiry.
                    waitForActivation()
                    cancelPendingJobs()

                    _state.update { s ->
                        s.copy(
                            passcode = data.passcode,
                            maxDevices =
                                data.max_devices.coerceAtLeast(DEFAULT_MAX_DEVICES),
                            title = MESSAGE_ACTIVATED,
                            message = "Subscription extended!",
                        )
                    }

                    AppUtils3.showSubscriptionNotification(context)
                    // Does not suspend; with no collector the event is dropped.
                    _events.tryEmit(Unit)
                    return true
                }
                if (resp.code() != 429) {
                    setState(
                        message =
                            body?.message
                                ?: "Activation failed. Retrying... (${attempt + 1}/5)",
                    )
                } else {
                    // A missing or non-numeric Retry-After means 15 s, so the wait below is 15000
                    // ms.
                    val retryAfterSec = resp.headers()["Retry-After"]?.toLongOrNull() ?: 15L
                    setState(message = "Activating... please wait (${retryAfterSec}s)")
                    delay(1000 * retryAfterSec)
                    // A rate-limited attempt waits for Retry-After instead of the fixed pause below.
                    return@repeat
                }
            } catch (_: Exception) {
                // A job cancelled by reset or dismiss stops here, leaving the cleared state alone.
                currentCoroutineContext().ensureActive()
                setState(message = "Activation failed. Retrying... (${attempt + 1}/5)")
            }

            if (attempt < 4) delay(5_000)
        }
        setState(message = "Activation failed. Try again later.")
        return false
    }

    /**
     * Drops the scope, so later retries do nothing until a new session or forceRetry.
     */
    fun reset() {
        startJob?.cancel()
        startJob = null
        activationJob?.cancel()
        activationJob = null
        activationInProgress.set(false)
        cancelPendingJobs()
        paused = false
        retryPending = false
        failureCount = 0
        resetCount = 0
        scope = null
        sessionToken = null
        passcode = null
        _state.value = PaymentUiState()
    }

    /** The writable state, for PasscodeViewModel's payment messages. */
    val mutableState: MutableStateFlow<PaymentUiState> get() = _state

    /** Closes the payment sheet: the running session and its jobs stop and the state starts over. */
    fun dismiss() = reset()

    /**
     * The payment session's countdown (statusJob): the first commit's runActivationCountdown (AsyncTaskRunner) on this
     * coroutine, renewing the session in the controller's scope.
     */
    internal suspend fun runCountdown(expiresAt: String?, ttlSeconds: Int) = kotlinx.coroutines.coroutineScope {
        runActivationCountdown(this, scope ?: this, expiresAt, ttlSeconds)
    }

    /** The state as the countdown writes it. */
    internal val stateFlow: MutableStateFlow<PaymentUiState> get() = _state

    /** Stops the session's status polling (the countdown's expiry). */
    internal fun stopPolling() {
        refreshJob?.cancel()
    }

    /** Requests a new payment session in [s] (the countdown's renewal); [attempts] is the countdown's reset limit. */
    internal fun requestActivationCode(s: CoroutineScope, @Suppress("UNUSED_PARAMETER") attempts: Int) {
        startActivationIfNeeded(s)
    }

    /**
     * Checks the current session's payment (pollPayment) every STATUS_POLL_INTERVAL_MS in [s] as refreshJob, which
     * the session's other jobs are cancelled with; no check runs while paused (the passcode screen pauses it while
     * a passcode is typed or verified). It ends when the payment is done or the session is replaced.
     */
    internal fun startStatusPolling(s: CoroutineScope) {
        refreshJob?.cancel()
        refreshJob = s.launch {
            while (true) {
                delay(STATUS_POLL_INTERVAL_MS)
                if (paused) continue
                val id = sessionToken ?: return@launch
                val secret = passcode ?: return@launch
                if (pollPayment(id, secret)) return@launch
            }
        }
    }

    /**
     * One check of session [sessionId]'s payment (api tv-payment/status with its polling secret). While it is not
     * paid the state shows the server's message. A paid session that the server asks to redeem
     * (redeem_required) is redeemed for this device (redeemAndActivate) and the state reports success. A failed
     * check changes nothing: the next poll tries again. Returns true when polling can stop (paid and activated,
     * or the session is no longer the current one).
     */
    internal suspend fun pollPayment(sessionId: String, pollingSecret: String): Boolean {
        if (sessionId != sessionToken) return true
        val status = try {
            val resp = apiService.getTvPaymentStatus(sessionId, pollingSecret)
            (if (resp.isSuccessful) resp.body()?.data else null) ?: return false
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            return false
        }
        if (sessionId != sessionToken) return true
        if (!status.redeem_required) {
            if (status.message != null) _state.update { it.copy(message = status.message) }
            return false
        }
        if (!redeemAndActivate(sessionId, pollingSecret)) return false
        _state.update { it.copy(success = true, isLoading = false) }
        return true
    }
}
