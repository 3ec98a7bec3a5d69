package app.core

/**
 * MainActivity's own view model (by viewModels(), made by GraphViewModelFactory): the theme settings' state that
 * MainScreenContent's root kind reads (locale, accent, theme mode, text scale, font, high contrast).
 */
typealias MainViewModel = ThemeSettingsState
