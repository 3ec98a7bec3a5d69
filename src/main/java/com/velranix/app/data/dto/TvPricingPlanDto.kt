/*
 * Holds one TV pricing plan read by Gson from snake_case keys, and turns its fields into display
 * text: the price to charge, that price with a currency symbol, and a readable plan length.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class TvPricingPlanDto(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("discount_price")
    val discount_price: Double? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("duration_days")
    val duration_days: Int = 0,
    @SerializedName("max_devices")
    val max_devices: Int = 1,
    @SerializedName("is_enabled")
    val is_enabled: Boolean = true,
    @SerializedName("sort_order")
    val sort_order: Int = 0,
) {
    /**
     * A positive discount_price wins, so a discount of zero or less falls back to price, and a
     * missing price gives 0.0.
     */
    fun getEffectivePrice(): Double {
        val dp = discount_price
        if (dp != null && dp > 0) return dp
        return price ?: 0.0
    }

    fun displayPrice(): String {
        val p = getEffectivePrice()
        val currency = currency?.takeIf { it.isNotBlank() } ?: "TZS"
        val sym = when (currency.uppercase()) {
            "TZS" -> "TSh"
            "KES" -> "KSh"
            else -> currency
        }
        // Whole amounts drop the decimals, so 5000.0 with a blank currency gives "5000 TSh", while
        // 4999.5 gives "4999.50" in the default locale's format.
        val formatted = if (p == p.toLong().toDouble()) p.toLong().toString() else "%.2f".format(p)
        return "$formatted $sym"
    }

    fun durationLabel(): String {
        val days = duration_days
        if (days <= 0) return ""
        if (days == 1) return "1 day"
        // Months are tested before weeks, so 60 days reads "2 months", 14 reads "2 weeks" and 45
        // reads "45 days".
        if (days % 30 == 0 && days >= 30) {
            val months = days / 30
            return if (months == 1) "1 month" else "$months months"
        }
        if (days % 7 == 0) {
            val weeks = days / 7
            return if (weeks == 1) "1 week" else "$weeks weeks"
        }
        return "$days days"
    }
}
