package app.core

/** A tapped push notification's action, as NotificationClickHandler reads it from the payload. */
data class NotificationClick(
    val action: String?,
    val value: String?,
    val style: String?,
    val campaignId: String?,
    val occurrenceId: String?
)
