/*
 * Gson fills this row from inbox JSON using the serialized names shown. The methods read only the
 * row's own fields. isOffer and isPaymentThanks classify the row by style, campaign, click action
 * or text, extractPasscode pulls out a 4 to 8 digit code, and hasOpenDestination decides from the
 * click action alone.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

/** One inbox notification row. */
data class OrizonInboxNotificationDto(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("campaign_id") val campaignId: String? = null,
    @SerializedName("occurrence_id") val occurrenceId: String? = null,
    @SerializedName("title") val title: String = "",
    @SerializedName("body") val body: String = "",
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("style") val style: String? = "normal",
    @SerializedName("click_action") val clickAction: String? = null,
    @SerializedName("click_value") val clickValue: String? = null,
    @SerializedName("click_headers") val clickHeaders: Map<String, String>? = null,
    @SerializedName("is_read") val isRead: Boolean = false,
    @SerializedName("read_at") val readAt: String? = null,
    @SerializedName("created_at") val createdAt: String? = null
) {
    /**
     * A null style compares unequal, so this returns false.
     */
    fun isOffer(): Boolean = style.equals("offer", ignoreCase = true)

    /** True for the payment-thanks campaign or any notification that mentions a passcode. */
    fun isPaymentThanks(): Boolean =
        campaignId.equals(PAYMENT_THANKS_CAMPAIGN, ignoreCase = true) ||
            clickAction.equals(COPY_PASSCODE_ACTION, ignoreCase = true) ||
            title.contains("passcode", ignoreCase = true) ||
            body.contains("passcode", ignoreCase = true)

    /** Extract passcode from click_value, a labeled passcode in title/body, or digits in the title. */
    fun extractPasscode(): String? {
        // matches() needs the whole trimmed value to be 4 to 8 digits, so " 4821 " passes but
        // "code 4821" does not.
        clickValue?.trim()?.takeIf { PASSCODE_ONLY.matches(it) }?.let { return it }
        // Title and body are joined with a space, so "Passcode: 4821" in either gives "4821".
        PASSCODE_LABELED.find("$title $body")?.groupValues?.getOrNull(1)?.let { return it }
        // find() takes the first digit run in the title, capped at 8 digits, so "1234567890"
        // yields "12345678".
        return PASSCODE_ONLY.find(title)?.value
    }

    /** True when the notification should link somewhere (dismiss-only rows are false). */
    fun hasOpenDestination(): Boolean {
        val action = clickAction?.trim()?.lowercase().orEmpty()
        // Actions are trimmed and lowercased first, so a null action becomes empty and "
        // Copy_Passcode " also returns false.
        if (action.isEmpty() || action in NO_DESTINATION_ACTIONS) return false
        return true
    }

    companion object {
        const val PAYMENT_THANKS_CAMPAIGN = "payment_thanks"
        const val COPY_PASSCODE_ACTION = "copy_passcode"
        private val PASSCODE_ONLY = Regex("\\d{4,8}")
        private val PASSCODE_LABELED = Regex("passcode[:\\s]+(\\d{4,8})", RegexOption.IGNORE_CASE)
        private val NO_DESTINATION_ACTIONS = setOf(
            "dismiss", "none", "dismissed", COPY_PASSCODE_ACTION
        )
    }
}
