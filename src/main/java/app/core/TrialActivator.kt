/*
 * Activates a trial session with the server, retrying through a fixed backoff table.
 * runWithRetries returns early if the trial flag is already set. Otherwise it serializes callers
 * on a Mutex and stores the device id. Each attempt resets and re-initializes the AES session,
 * then calls activateTrial. Success or a hard rejection ends the loop, and retryable outcomes wait
 * before the next try.
 */
package app.core

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.velranix.app.core.network.ApiService
import com.velranix.app.data.dto.TrialAcceptRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class TrialActivator(
    private val apiService: ApiService,
    private val sessionManager: SessionManager2,
    private val aesSessionManager: AesSessionManager,
    private val context: Context
) {
    /**
     * Held for the whole retry loop, so a second caller waits and then sees the trial flag set by
     * the first.
     */
    private val scope = Mutex()

    companion object {
        // Delays in milliseconds, indexed by attempt and clamped to the last entry: attempt 0
        // waits 500, attempt 3 waits 2000 and attempt 7 waits 2500.
        private val retryDelays = longArrayOf(500, 1000, 1500, 2000, 2500)
    }

    /**
     * A failed or empty info response, an inactive trial or a blank server nonce gives Retryable.
     * An already used trial or a 403 on accept clears the session and gives HardReject. Any thrown
     * exception gives Retryable.
     */
    suspend fun activateTrial(nonce: String): ActivationResult {
        try {
            val trialInfoResp = apiService.getTrialInfo()
            if (!trialInfoResp.isSuccessful) return ActivationResult.Retryable

            val trialInfo = trialInfoResp.body()?.data ?: return ActivationResult.Retryable

            if (trialInfo.already_used) {
                sessionManager.clearSession()
                return ActivationResult.HardReject
            }

            val tokenFromBody = trialInfo.nonce?.takeIf { it.isNotBlank() }

            if (!trialInfo.is_active || tokenFromBody == null) {
                return ActivationResult.Retryable
            }

            sessionManager.clearSession()

            val acceptReq = TrialAcceptRequest(
                device_id = nonce,
                nonce = tokenFromBody,
                hardware_fingerprint = DeviceIds.getDrmDeviceId()
            )

            val acceptResp = apiService.acceptTrial(acceptReq)
            val body = acceptResp.body()
            val data = body?.data

            if (acceptResp.isSuccessful && data != null) {
                withContext(Dispatchers.IO) {
                    sessionManager.saveSession(data)
                }
                return ActivationResult.Success
            }

            return if (acceptResp.code() == 403) {
                sessionManager.clearSession()
                ActivationResult.HardReject
            } else {
                ActivationResult.Retryable
            }
        } catch (e: Exception) {
            return ActivationResult.Retryable
        }
    }

    suspend fun runWithRetries(maxAttempts: Int): Boolean {
        sessionManager.isSessionActive()
        if (sessionManager.isTrialFlow.first()) return true

        return scope.withLock {
            // Re-check under the lock in case another caller already activated the trial
            sessionManager.isSessionActive()
            if (sessionManager.isTrialFlow.first()) return@withLock true

            val nonce = DeviceIds.getDeviceId(context)
            if (nonce.isBlank()) return@withLock false
            sessionManager.setDeviceId(nonce)

            // Values below one are raised to one, so at least one activation is attempted.
            val effectiveMaxAttempts = if (maxAttempts < 1) 1 else maxAttempts
            var hardRejected = false

            for (attempt in 0 until effectiveMaxAttempts) {
                if (sessionManager.isTrialFlow.first()) return@withLock true

                // Each attempt starts from a zero server time offset and an AES session freshly
                // initialized with the device id.
                aesSessionManager.serverTimeOffsetMs = 0L
                aesSessionManager.initSession(nonce)

                when (activateTrial(nonce)) {
                    ActivationResult.Success -> return@withLock true
                    ActivationResult.HardReject -> {
                        hardRejected = true
                        return@withLock false
                    }
                    ActivationResult.Retryable -> {
                        // Uses the caller's maxAttempts, so no delay follows the last attempt, and
                        // with maxAttempts of 0 or less the single attempt has no delay.
                        if (attempt < maxAttempts - 1) {
                            val delayMs = retryDelays[minOf(attempt, retryDelays.size - 1)]
                            delay(delayMs)
                        }
                    }
                }
            }
            if (hardRejected) return@withLock false
            // Once every attempt came back Retryable, the result is whatever the trial flag reads
            // now.
            sessionManager.isTrialFlow.first()
        }
    }
}
