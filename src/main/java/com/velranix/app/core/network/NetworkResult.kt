/*
 * Outcome of a network call: success with data, error with optional code, a pending challenge, or
 * loading.
 */
package com.velranix.app.core.network

sealed class NetworkResult<out T> {
    data class Success<T>(val data: T) : NetworkResult<T>()
    data class Error(val code: Int? = null, val message: String) : NetworkResult<Nothing>()
    data class ChallengePending(val challengeId: Int, val expiresIn: Int, val message: String) : NetworkResult<Nothing>()
    object Loading : NetworkResult<Nothing>()
}
