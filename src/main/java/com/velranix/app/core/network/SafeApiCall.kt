/*
 * Turns a suspend Retrofit call returning an ApiResponse envelope into a NetworkResult. A 202
 * status is checked first and yields ChallengePending whatever the body says. Any other status is
 * a Success only when the HTTP status is successful, a body is present and its success flag is
 * true. Every other response becomes an Error carrying the HTTP code and a sanitized message.
 */
package com.velranix.app.core.network

import app.core.HttpUtils
import com.google.gson.Gson
import com.velranix.app.data.dto.ApiResponse
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * Any exception other than cancellation from the call or from reading the response becomes a generic Error with no status
 * code.
 */
suspend fun <T> safeApiCall(
    block: suspend () -> Response<ApiResponse<T>>
): NetworkResult<T> {
    return try {
        val response = block()
        val body = response.body()
        // 202 is handled before the success check, so a 202 with success true still becomes
        // ChallengePending; a missing body gives challengeId -1 and expiresIn 60.
        if (response.code() == 202) {
            val challengeId = body?.challengeId ?: -1
            val expiresIn = body?.expiresIn ?: 60
            val message = body?.message ?: "Challenge pending"
            return NetworkResult.ChallengePending(challengeId, expiresIn, HttpUtils.sanitizeErrorMessage(message))
        }
        if (response.isSuccessful && body != null && body.success) {
            NetworkResult.Success(body.data as T)
        } else {
            // Message lookup order is body error, then body message, then error and message parsed
            // from the raw error body.
            val errorMessage = body?.error
                ?: body?.message
                ?: try {
                    val raw = response.errorBody()?.string()
                    if (!raw.isNullOrBlank()) {
                        // Malformed JSON in the error body is caught below and yields null rather
                        // than escaping as a generic failure.
                        val parsed = Gson().fromJson(raw, ApiResponse::class.java)
                        parsed.error ?: parsed.message
                    } else {
                        null
                    }
                } catch (_: Exception) {
                    null
                }
            NetworkResult.Error(response.code(), HttpUtils.sanitizeErrorMessage(errorMessage))
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so coroutine cancellation still propagates instead of being
        // reported as an Error.
        throw e
    } catch (e: Exception) {
        NetworkResult.Error(message = "Something went wrong")
    }
}
