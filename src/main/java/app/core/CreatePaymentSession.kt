/*
 * Creates a TV payment session through an extension on TvPaymentController. Requests go through a
 * wait gate first: a manual request waits it out, while an automatic one sets retryPending and
 * shows Retry. generateSession gets the device id, resolves the country, calls the API, works out
 * the remaining seconds, clears failure state, and then switches the state to either in-app plans
 * or browser mode. Both modes start a countdown job and status polling. Failures pass through
 * onFailure, whose returned delay goes to scheduleRetry.
 */
package app.core

import com.velranix.app.data.dto.TvPaymentSessionRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.Instant

/**
 * Creates a TV payment session, first honouring the retry / rate-limit gate.
 * Any failure is reported and a retry is scheduled on [scope].
 */
internal suspend fun TvPaymentController.createPaymentSession(
    manual: Boolean,
    scope: CoroutineScope,
) {
    try {
        // Read once so the log, the message and the delay all use the same wait value.
        val waitMs = retryWaitMs
        PluginLogger.info(
            "tv-pay create begin manual=$manual waitMs=$waitMs failures=$failureCount rateLimited=${isRateLimited()}",
        )
        if (waitMs > 0) {
            // The spinner shows only for manual requests; automatic ones just update the message.
            _state.update { s ->
                s.copy(
                    message = if (isRateLimited()) {
                        // Whole seconds, floored and clamped: 2500 ms shows "2s", and 400 ms would
                        // give 0, so it shows "1s" instead.
                        val sec = (waitMs / 1_000).coerceAtLeast(1)
                        "Payment busy — retry in ${sec}s"
                    } else {
                        "Preparing payment…"
                    },
                    isLoading = manual,
                )
            }

            if (manual) {
                // Manual request: wait out the gate, then create the session.
                delay(waitMs)
                // `this.scope` is the controller's own property, not the parameter. After the
                // delay, the session is created only if the controller is not paused and that
                // property is still set.
                if (!paused && this.scope != null) {
                    generateSession(scope)
                } else {
                    // Releasing the activation flag lets a later request start.
                    activationInProgress.set(false)
                }
                return
            }

            // Automatic request: don't wait through the gate; show the Retry button instead.
            activationInProgress.set(false)
            // Marks that the user is now being offered Retry instead of an automatic wait.
            retryPending = true
            PluginLogger.info(
                "tv-pay create gated (auto) waitMs=$waitMs — showing Retry",
            )
            _state.update { s ->
                s.copy(
                    message = "Payment not ready — tap Retry",
                    isLoading = false,
                )
            }
            return
        }

        generateSession(scope)
    } catch (e: CancellationException) {
        // Rethrown so cancellation ends the coroutine rather than being reported as a failure and
        // scheduling a retry.
        throw e
    } catch (e: Exception) {
        // No message, HTTP code or Retry-After is known here; onFailure returns the delay passed
        // to scheduleRetry.
        val retryDelay = onFailure(null, null, null)
        activationInProgress.set(false)
        scheduleRetry(scope, retryDelay)
    } finally {
        // Runs on every exit from the try, including success, return and cancellation.
        activationInProgress.set(false)
    }
}

/**
 * Clears qrUrl first so a stale code is not shown while the new session is requested.
 */
private suspend fun TvPaymentController.generateSession(scope: CoroutineScope) {
    _state.update {
        it.copy(
            isLoading = true,
            qrUrl = null,
            message = "Generating payment session…",
        )
    }

    val deviceId = DeviceIds.getDeviceId(context)
    // A blank id fails and schedules a retry without calling the API.
    if (deviceId.isBlank()) {
        val retryDelay = onFailure("Device not ready — try again in a moment", null, null)
        activationInProgress.set(false)
        scheduleRetry(scope, retryDelay)
        return
    }
    sessionManager.setDeviceId(deviceId)
    // Cooldown is set 8 seconds ahead before the request is sent, whether or not it succeeds.
    cooldownUntil = System.currentTimeMillis() + 8_000L

    // Resolve the visitor's country; it decides between in-app plans and browser mode.
    val country = if (!MathUtils.isTvDevice(context)) {
        // Non-TV devices force a fresh lookup without IP fallback; TVs use the cached value.
        visitorLocaleDetector.resolveCountry(forceRefresh = true, allowIpFallback = false)
    } else {
        visitorLocaleDetector.cachedCountry.get()
    }
    // Only logged here. It tests cachedCountry for TZ/KE but the local country for null; the
    // screen choice later uses postUseInApp.
    val useInApp = !MathUtils.isTvDevice(context) &&
        (visitorLocaleDetector.cachedCountry.get() == "TZ" ||
            visitorLocaleDetector.cachedCountry.get() == "KE" ||
            country == null)
    PluginLogger.debug(
        "tv-pay create request device=${deviceId.take(8)}… country=$country " +
            "headerCountry=${visitorLocaleDetector.headerCountry()} useInApp=$useInApp mobile=${!MathUtils.isTvDevice(context)}",
    )

    val response = apiService.createTvPaymentSession(TvPaymentSessionRequest(deviceId))
    val body = response.body()
    // Null when the HTTP status is unsuccessful or when the body or its data is missing.
    val data = if (response.isSuccessful) body?.data else null

    if (data == null) {
        PluginLogger.warn(
            "tv-pay create FAIL http=${response.code()} msg=${body?.message} retryAfter=${response.headers()["Retry-After"]}",
        )
        // Only a plain integer Retry-After is used; any other form becomes null.
        val retryAfterSec = response.headers()["Retry-After"]?.toLongOrNull()
        val retryDelay = onFailure(body?.message, response.code(), retryAfterSec)
        activationInProgress.set(false)
        scheduleRetry(scope, retryDelay)
        return
    }

    // Kept for later status polling.
    sessionToken = data.session_id
    passcode = data.polling_secret

    // Parse expires_at to compute accurate remaining time
    val expiresAt = data.expires_at
    // If expires_at parses, remaining time comes from it: 90 s ahead gives 90 whatever the ttl,
    // and a past time gives 0. Otherwise the ttl is used, with negatives clamped to 0.
    var computedRemaining = data.ttl_seconds
    val expiresAtInstant = DateUtils.parseInstant(expiresAt)
    if (expiresAtInstant != null) {
        val now = Instant.now()
        val diff = expiresAtInstant.epochSecond - now.epochSecond
        computedRemaining = diff.toInt().coerceAtLeast(0)
    } else if (computedRemaining < 0) {
        computedRemaining = 0
    }

    // A created session clears the retry / failure / rate-limit state.
    retryPending = false
    failureCount = 0
    rateLimitUntil = 0

    // Resolve the country again now that the session exists.
    val postCreateCountry = if (!MathUtils.isTvDevice(context)) {
        // No forced refresh this time.
        visitorLocaleDetector.resolveCountry(forceRefresh = false, allowIpFallback = false)
    } else {
        visitorLocaleDetector.cachedCountry.get()
    }
    val postUseInApp = !MathUtils.isTvDevice(context) &&
        (postCreateCountry == "TZ" || postCreateCountry == "KE" || postCreateCountry == null)
    PluginLogger.info(
        "tv-pay create OK sid=${data.session_id.take(8)} ttl=${data.ttl_seconds}s " +
            "remaining=${computedRemaining}s country=$postCreateCountry inAppPlansNow=$postUseInApp",
    )
    // The in-app plan screen is used only on non-TV devices whose country is TZ, KE or unknown.
    if (postUseInApp) {
        // In-app plans (TZ / KE, or unknown country): show the plan screen.
        _state.update {
            it.copy(
                isLoading = false,
                plansLoading = true,
                qrUrl = data.qr_url,
                remainingSeconds = computedRemaining,
                message = "Loading plans…",
                error = null,
                inAppPlans = true,
                success = false,
                selectedPlan = null,
            )
        }

        // Cancelling the previous countdown prevents two countdowns from updating remainingSeconds
        // at once.
        statusJob?.cancel()
        statusJob = scope.launch {
            runCountdown(data.expires_at, data.ttl_seconds)
        }
        startStatusPolling(scope)
        // Start an immediate poll for this session.
        scope.launch {
            pollPayment(data.session_id, data.polling_secret)
        }
    } else {
        // Browser mode: the user pays through the QR code's page.
        PluginLogger.debug(
            "tv-pay create → browser mode (country=${visitorLocaleDetector.cachedCountry.get()})",
        )
        _state.update {
            it.copy(
                isLoading = false,
                plansLoading = false,
                qrUrl = data.qr_url,
                remainingSeconds = computedRemaining,
                message = "Payment page ready",
                error = null,
                inAppPlans = false,
                success = false,
                selectedPlan = null,
            )
        }

        // Same as the in-app branch, but with no immediate poll.
        statusJob?.cancel()
        statusJob = scope.launch {
            runCountdown(data.expires_at, data.ttl_seconds)
        }
        startStatusPolling(scope)
    }
}
