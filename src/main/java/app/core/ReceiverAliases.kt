// ReceiverPlaybackController's name for the stream source repository the graph gives it.
package app.core

/** ReceiverPlaybackController's name for the source repository the graph gives it (binding 94). */
typealias StreamSourceRepository = SeriesEpisodeSource
