package app.core

/**
 * MainActivity's injected ffs field (MainScreenContent reads it as BinaryManager, the binaries of
 * StreamSession): the app's FfmpegInstaller.
 */
typealias FavoritesManager = FfmpegInstaller
