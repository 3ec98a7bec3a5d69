package app.core

/**
 * The session store injected into the interceptors, the receiver and the passcode guard: the app's
 * SessionManager2 (Java users name SessionManager2 directly; a typealias is Kotlin-only).
 */
typealias SessionStore = SessionManager2
