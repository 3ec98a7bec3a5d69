package app.core

import com.velranix.app.data.dto.TvPaymentMethodDto
import com.velranix.app.data.dto.TvPricingPlanDto

/**
 * State of the TV payment flow (TvPaymentController): the session being generated, its QR page
 * and countdown, in-app plans or browser mode, and the activation result. Nothing here decides
 * whether a subscription is paid; TvPaymentController reads that from the server.
 */
data class PaymentUiState(
    val isLoading: Boolean = false,
    val plansLoading: Boolean = false,
    val qrUrl: String? = null,
    val remainingSeconds: Int = 0,
    val title: String? = null,
    val message: String? = null,
    val error: String? = null,
    // True for in-app plans (TZ / KE or unknown country), false for browser mode.
    val inAppPlans: Boolean = false,
    val paymentMethods: List<TvPaymentMethodDto> = emptyList(),
    val selectedPlan: TvPricingPlanDto? = null,
    val success: Boolean = false,
    val passcode: String? = null,
    val maxDevices: Int = 1,
    // The phone payment sheet's catalog (CatalogLoadCoroutine: api tv-mobile catalog): the enabled plans,
    // the methods, the load's error text, and the WhatsApp mode's number and message.
    val plans: List<TvPricingPlanDto> = emptyList(),
    val methods: List<TvPaymentMethodDto> = emptyList(),
    val errorMessage: String? = null,
    val isWhatsapp: Boolean = false,
    val whatsappNumber: String? = null,
    val whatsappMessageTemplate: String? = null,
) {
    // Names the payment screens read.
    @JvmField val inProgress: Boolean = isLoading
    @JvmField val useExternalCheckout: Boolean = !inAppPlans
    // The WhatsApp checkout as the phone plan pick reads it (LambdaDispatcher kind 6): the message template with its
    // {session_ref} marker, and the number the chat opens.
    @JvmField val sessionTemplate: String? = whatsappMessageTemplate
    @JvmField val checkoutTarget: String? = whatsappNumber

    // Names the passcode screen reads (PasscodeKeypad, PaymentStateLambda): the payment's outcome, its notice
    // (the error text; type 1 = error), and the side panel (shown while a payment is set up or running).
    @JvmField val status: Boolean? = if (success) true else null
    @JvmField val notice: String? = error
    @JvmField val noticeType: Int = if (error != null) 1 else 0
    @JvmField val showPanel: Boolean = isLoading || qrUrl != null || title != null || message != null
    @JvmField val active: Boolean = isLoading
    @JvmField val progress: Int = remainingSeconds

    // Names the phone subscription card reads (ComposeLambda4 kind 1): the payment session's link and the server's
    // status, a session being created, and the browser payment left out while the plans are paid in the app.
    @JvmField val mobilePaymentUrl: String? = qrUrl
    @JvmField val mobilePaymentStatus: String? = message
    @JvmField val mobilePaymentCreating: Boolean = isLoading
    @JvmField val mobilePaymentDisabled: Boolean = inAppPlans

    companion object {
        /**
         * The copy the phone submit makes when the payment session is not ready (ActionDispatcher2 kind 11), in the
         * first commit's copy form: of its fields only the error text is given; every other field keeps its value.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copy(
            state: PaymentUiState, a: Any?, b: Int, c: Any?, d: Boolean, e: Boolean, f: Boolean, g: Any?, h: Any?,
            i: Any?, j: Any?, k: Boolean, l: Boolean, errorMessage: String?, n: Any?, o: Int, mask: Int,
        ): PaymentUiState = state.copy(errorMessage = errorMessage)
    }
}
