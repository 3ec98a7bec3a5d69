package app.core

/**
 * MainActivity's first injected field (the activity's sessionManager, which MainScreenContent
 * reads): the app's SessionManager2.
 */
typealias SettingsRepository = SessionManager2
