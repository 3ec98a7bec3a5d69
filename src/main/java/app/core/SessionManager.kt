package app.core

/** The app's session manager under the name its Kotlin users give it: SessionManager2. */
typealias SessionManager = SessionManager2
