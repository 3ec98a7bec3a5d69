package app.core

import com.velranix.app.core.network.ApiService
import com.velranix.app.data.dto.ApiResponse
import com.velranix.app.data.dto.DialogRespondRequest
import com.velranix.app.data.dto.DismissDialogRequest
import com.velranix.app.data.dto.InAppDialogDto
import com.velranix.app.data.dto.PaymentAlertData
import com.velranix.app.data.dto.PendingDialogsData

/**
 * Fetches in-app dialogs (payment alert and pending dialogs) and records the
 * user's response. Every call catches its exceptions and never throws.
 */
class InAppDialogRepository(
    private val apiService: ApiService
) {
    
    companion object {
        /**
         * Sent with both fetch requests to identify the app.
         */
        private const val APP_PACKAGE = "com.velranix.app"
    }

    /**
     * The current payment-alert dialog, or null when the request fails or
     * no dialog is returned.
     */
    suspend fun fetchPaymentAlert(): InAppDialogDto? {
        return try {
            val response = apiService.getPaymentAlert(APP_PACKAGE)
            val apiResponse = response.body()
            // A successful HTTP status with a null body or success = false is treated the same as
            // a failure.
            if (response.isSuccessful && apiResponse != null && apiResponse.success) {
                apiResponse.data?.dialog
            } else {
                null
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Pending dialogs for this device, without those of kind payment_alert,
     * which fetchPaymentAlert covers. Returns emptyList() on any failure.
     */
    suspend fun fetchPendingDialogs(): List<InAppDialogDto> {
        return try {
            val response = apiService.getPendingDialogs(APP_PACKAGE)
            val apiResponse = response.body()
            if (response.isSuccessful && apiResponse != null && apiResponse.success) {
                // The kind match ignores case. Null data or a null dialogs list gives an empty
                // list.
                apiResponse.data?.dialogs?.filter { !it.kind.equals("payment_alert", ignoreCase = true) }
                    ?: emptyList()
            } else {
                emptyList()
            }
        } catch (_: Exception) {
            emptyList()
        }
    }

    /**
     * Records the user's response to a dialog. Best-effort and never throws.
     */
    suspend fun respondToDialog(token: String, id: String?, action: String?) {
        try {
            // The response is not inspected, so a non-successful status is ignored just like an
            // exception.
            apiService.respondDialog(token, DialogRespondRequest(optionId = id, answerText = action))
        } catch (_: Exception) {
            // Best-effort: errors are ignored.
        }
    }

    /**
     * Dismisses a dialog on the backend. Best-effort and never throws.
     */
    suspend fun dismissDialog(token: String, id: String) {
        try {
            apiService.dismissDialog(token, DismissDialogRequest(action = id))
        } catch (_: Exception) {
            // Best-effort: errors are ignored.
        }
    }
}
