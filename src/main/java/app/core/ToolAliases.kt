// FfmpegInstaller's names for the native-tool check API and the pending tool-update state.
package app.core

/** FfmpegInstaller's name for the native-tool check API. */
typealias NativeToolApi = ApiSessionChecker

/** FfmpegInstaller's name for the pending native-tool update state. */
typealias ToolCheckState = UpdateCheckState

