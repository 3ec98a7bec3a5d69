/*
 * Fetches the TV mobile payment catalog for a session and country and publishes the result into
 * the controller's state flow. It makes up to MAX_ATTEMPTS tries. A response that is not
 * successful, or that has no data, or an exception all count as a failed attempt and record the
 * last HTTP code and message. The first usable data ends the loop right away. Once every attempt
 * fails, the state gets a final error and empty plan and method lists.
 */
package app.core

import com.velranix.app.data.dto.TvMobileCatalogRequest
import kotlinx.coroutines.flow.update

class CatalogLoadCoroutine(
    val source: TvPaymentController,
    val sessionId: String,
    val countryCode: String
) {
    val MAX_ATTEMPTS = 3

    // The diagnostic texts below are assembled but not emitted anywhere.
    suspend fun run() {
        var lastHttp: Int? = null
        var lastMessage: String? = null
        var attemptCounter = 0
        while (attemptCounter < this.MAX_ATTEMPTS) {
            val currentAttempt = attemptCounter
            try {
                // This runs inside the try, so an exception while resolving the country also uses
                // up an attempt. The request itself sends the countryCode property, not this
                // value.
                val country = source.visitorLocaleDetector.resolveCountry(true, false)
                val resolvedCountry = source.visitorLocaleDetector.cachedCountry
                val attemptLog = "tv-pay catalog attempt=${currentAttempt + 1}/$MAX_ATTEMPTS sid=${sessionId.take(8)} country=$country header=$resolvedCountry"

                val response = this.source.apiService.getTvMobileCatalog(
                    TvMobileCatalogRequest(sessionId, countryCode)
                )

                val code = response.code()
                lastHttp = code
                val body = response.body()
                lastMessage = body?.message

                // A 2xx response with a null body or null data is still treated as a failure and
                // retried.
                val data = if (response.isSuccessful) body?.data else null
                if (data != null) {
                    // Only enabled plans are published. For example, 5 plans with 2 enabled give
                    // plans of size 2 and no error.
                    val filteredPlans = data.plans.filter { it.is_enabled }
                    val successLog = buildString {
                        append("tv-pay catalog OK country=").append(data.country)
                        append(" mode=").append(data.payment_mode)
                        append(" provider=").append(data.preferred_provider)
                        append(" plans=").append(filteredPlans.size).append('/').append(data.plans.size)
                        append(" methods=").append(data.methods.size)
                        append(" methodIds=").append(data.methods.map { it.id })
                        append(" planIds=").append(filteredPlans.map { it.id })
                    }
                    // Zero enabled plans still end the loop without a retry, with an error message
                    // set alongside the empty list.
                    if (filteredPlans.isEmpty()) {
                        val emptyLog = "tv-pay catalog returned 0 enabled plans (raw=${data.plans.size})"
                    }
                    // Matching ignores case, so "WhatsApp" also sets isWhatsapp.
                    val isWhatsapp = data.payment_mode.equals("whatsapp", ignoreCase = true)
                    this.source.stateFlow.update { state ->
                        state.copy(
                            plans = filteredPlans,
                            methods = data.methods,
                            errorMessage = if (filteredPlans.isEmpty()) "No plans available — tap Retry" else null,
                            isLoading = false,
                            isWhatsapp = isWhatsapp,
                            whatsappNumber = data.whatsapp_number,
                            whatsappMessageTemplate = data.whatsapp_message_template
                        )
                    }
                    return
                } else {
                    val failLog = buildString {
                        append("tv-pay catalog fail http=").append(code)
                        append(" success=").append(body?.success)
                        append(" msg=").append(body?.message)
                        append(" err=").append(body?.error)
                    }
                }
            } catch (e: Exception) {
                val exceptionLog = "tv-pay catalog exception attempt=${currentAttempt + 1}"
                // An exception with a null message overwrites any message taken from an earlier
                // response body.
                lastMessage = e.message
            }
            // Waits 1500 ms after the first and second attempts only, so with MAX_ATTEMPTS of 3
            // there is at most 3 seconds of waiting.
            if (attemptCounter < 2) {
                kotlinx.coroutines.delay(1500L)
            }
            attemptCounter++
        }

        // A null or blank message from the last failing attempt falls back to the default Retry
        // text.
        val finalError = if (lastMessage.isNullOrBlank()) "Plans failed to load — tap Retry" else lastMessage
        this.source.stateFlow.update { state ->
            state.copy(isLoading = false, errorMessage = finalError, plans = emptyList(), methods = emptyList())
        }
        val exhaustedLog = "tv-pay catalog exhausted attempts=${this.MAX_ATTEMPTS} lastHttp=$lastHttp msg=$lastMessage — staying in-app for retry"
    }
}
