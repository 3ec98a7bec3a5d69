/*
 * Refreshes the stored session, with a mutex so that only one refresh runs at a time. It first
 * sends the saved session token to reconfirmPasscode and stops there if the reply is successful
 * and flagged success. Otherwise it takes the stored device id, or the one from DeviceIds, and
 * calls verifyPasscode. A verify reply with data is written back through saveSession and
 * setDeviceId. A missing token or device id, or a failed verify, gives false.
 */
package com.velranix.app.core.security

import android.content.Context
import com.velranix.app.core.network.ApiService
import com.velranix.app.data.dto.PasscodeReconfirmRequest
import com.velranix.app.data.dto.PasscodeVerifyRequest
import app.core.DeviceIds
import app.core.SessionStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Silently refreshes the session token.
 *
 * Two-step flow:
 *   1) Reconfirm the passcode (cheap, re-issues session token).
 *   2) On failure, verify the passcode again with the cached device id.
 */
class PasscodeGuard(
    private val refreshApi: ApiService,
    private val sessionManager: SessionStore,
    private val context: Context,
) {
    /**
     * Serialises refreshes, so concurrent callers wait instead of sending the same token at once.
     */
    private val mutex = Mutex()

    companion object {
        private const val TAG = "PasscodeGuard"
    }

    suspend fun ensureRecentVerification(): Boolean = silentRefreshSession()

    suspend fun silentRefreshSession(): Boolean = mutex.withLock {
        val token = sessionManager.loadSessionToken() ?: return false

        // Step 1: cheap reconfirm
        val reconfirmOk = try {
            val resp = refreshApi.reconfirmPasscode(PasscodeReconfirmRequest((token)))
            resp.isSuccessful && (resp.body()?.success == true)
        } catch (e: Throwable) {
            "silent reconfirm failed: ${e.message}"
            false
        }
        // A reconfirm that throws counts as false, so network errors here still fall through to
        // the full verify.
        if (reconfirmOk) return true

        // Step 2: heavy verify with cached device id (fallback to the locally derived device id)
        val deviceId = (sessionManager.deviceIdFlow.first())?.takeIf { it.isNotBlank() }
            ?: DeviceIds.getDeviceId(context).takeIf { it.isNotBlank() }
            ?: return false

        return try {
            val resp = refreshApi.verifyPasscode(
                PasscodeVerifyRequest(
                    sessionToken = token,
                    deviceId = deviceId,
                    clientVersion = 15,
                    drmDeviceId = DeviceIds.getDrmDeviceId(),
                )
            )
            val data = resp.body()?.data
            // A successful HTTP code whose body has no data still counts as failure.
            if (!resp.isSuccessful || data == null) {
                "silent verify failed http=${resp.code()}"
                false
            } else {
                sessionManager.saveSession(
                    token = data.session_token,
                    passcode = token,
                    expiresAt = data.expires_at,
                    isTrial = data.is_trial,
                    trialMessage = data.trial_message,
                    userExpDate = data.user?.expdate,
                    userPaydate = data.user?.paydate,
                    receiverEligible = data.user?.receiver_eligible == true,
                )
                // Stores whichever device id was used, so a DeviceIds fallback becomes the cached
                // value for later refreshes.
                sessionManager.setDeviceId(deviceId)
                // On this path the method's result is the first value of isTrialFlow, read after
                // saveSession has run.
                sessionManager.isTrialFlow.first()
            }
        } catch (e: Exception) {
            "silent verify exception: ${e.message}"
            false
        }
    }
}
