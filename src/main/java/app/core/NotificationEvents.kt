package app.core

/** The app's push-notification events: clicks reported by OneSignal's NotificationClickHandler. */
object NotificationEvents {
    @JvmField
    val clicks: EventStream<NotificationClick> = EventStream()
}
