/*
 * Turns Retrofit responses that wrap ApiResponse into Kotlin Result values. A passcode-required
 * condition is detected from the body flag, the error-body flag or a 401 status, before any
 * generic failure is built. Once those checks pass, the Response-level toApiResult hands off to
 * the nullable ApiResponse overload. The JSON helpers return null on malformed input instead of
 * throwing, and only non-passcode messages go through sanitizeErrorMessage.
 */
package com.velranix.app.core.network

import app.core.sanitizeErrorMessage
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.lang.reflect.Type

/**
 * Prefers "error" over "message"; a non-object, unparsable or non-primitive value yields null.
 */
private fun extractApiErrorMessage(raw: String): String? {
    return try {
        val o = JsonParser.parseString(raw).asJsonObject
        o.get("error")?.takeIf { it.isJsonPrimitive }?.asString
            ?: o.get("message")?.takeIf { it.isJsonPrimitive }?.asString
    } catch (_: Exception) {
        null
    }
}

fun <T> retrofit2.Response<com.velranix.app.data.dto.ApiResponse<T>>.parseDecryptedApiResponse(
    gson: Gson,
    type: Type
): com.velranix.app.data.dto.ApiResponse<T>? {
    // A present body wins; only otherwise is the error body parsed into the same type.
    body()?.let { return it }
    val raw = errorBody()?.string() ?: return null
    return try {
        @Suppress("UNCHECKED_CAST")
        gson.fromJson(raw, type) as com.velranix.app.data.dto.ApiResponse<T>
    } catch (_: Exception) { null }
}

fun parsePasscodeRequired(raw: String): PasscodeRequiredException? {
    return try {
        val o = JsonParser.parseString(raw).asJsonObject
        // A missing or non-primitive flag counts as false, so ordinary error JSON returns null.
        val pf = o.get("passcode_required")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
        if (pf) {
            val msg = o.get("error")?.takeIf { it.isJsonPrimitive }?.asString
                ?: o.get("message")?.takeIf { it.isJsonPrimitive }?.asString
            PasscodeRequiredException(msg)
        } else null
    } catch (_: Exception) { null }
}

fun <T> com.velranix.app.data.dto.ApiResponse<T>?.toApiResult(
    isValid: (T) -> Boolean,
    emptyMessage: String = "Request failed"
): Result<T> {
    if (this == null) return Result.failure(Exception(emptyMessage.sanitizeErrorMessage()))
    if (passcode_required) {
        return Result.failure(PasscodeRequiredException(error ?: message))
    }
    // Success needs both a non-null data and isValid passing. For example, success=true with
    // data=null fails with error, then message, then emptyMessage.
    return if (success && data != null && isValid(data as T)) Result.success(data as T) else Result.failure(Exception((error ?: message ?: emptyMessage).sanitizeErrorMessage()))
}

fun <T> retrofit2.Response<com.velranix.app.data.dto.ApiResponse<T>>.toApiResult(
    isValid: (T) -> Boolean,
    emptyMessage: String = "Request failed"
): Result<T> {
    body()?.takeIf { it.passcode_required }?.let { b ->
        val m = (b.error ?: b.message) ?: emptyMessage
        return Result.failure(PasscodeRequiredException(m))
    }
    // Read failures are treated as no error body.
    val errBody = runCatching { errorBody()?.string() }.getOrNull()
    if (!errBody.isNullOrBlank()) {
        parsePasscodeRequired(errBody)?.let { return Result.failure(it) }
    }
    // A 401 always becomes a passcode failure, even without the flag.
    if (code() == 401) {
        val b = body()
        val msg = b?.error ?: b?.message ?: errBody?.let { extractApiErrorMessage(it) } ?: emptyMessage
        return Result.failure(PasscodeRequiredException(msg))
    }
    if (code() == 403 && !errBody.isNullOrBlank()) {
        parsePasscodeRequired(errBody)?.let { return Result.failure(it) }
    }
    val b = body()
    if (b != null) return b.toApiResult(isValid, emptyMessage)
    // With no body, the error JSON message is used, or emptyMessage.
    if (!errBody.isNullOrBlank()) {
        val m = (extractApiErrorMessage(errBody) ?: emptyMessage).sanitizeErrorMessage()
        return Result.failure(Exception(m))
    }
    return Result.failure(Exception(emptyMessage.sanitizeErrorMessage()))
}
