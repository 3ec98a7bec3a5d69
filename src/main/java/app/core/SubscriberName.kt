// Shrunk name for com.google.firebase.sessions.api.SessionSubscriber.Name (PERFORMANCE, CRASHLYTICS).
package app.core

typealias SubscriberName = com.google.firebase.sessions.api.SessionSubscriber.Name
