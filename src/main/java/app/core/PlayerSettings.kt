package app.core

/**
 * MainActivity's second injected field (the activity's cx, which MainScreenContent reads and
 * MainNavigation.MainScreen keys its deeplink effect on): the app's RootDetector.
 */
typealias PlayerSettings = RootDetector
