// Other names of app classes in the tool and receiver code: the native-tool API, the pending tool-update state, the stream source repository.
package app.core

/** FfmpegInstaller's name for the native-tool check API. */
typealias NativeToolApi = ApiSessionChecker

/** FfmpegInstaller's name for the pending native-tool update state. */
typealias ToolCheckState = UpdateCheckState

/** ReceiverPlaybackController's name for the source repository the graph gives it (binding 94). */
typealias StreamSourceRepository = SeriesEpisodeSource
