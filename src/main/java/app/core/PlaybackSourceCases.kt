// The two PlaybackSource cases besides MediaSourceRequest that SourceMapper makes; ReceiverPlaybackController names them WebViewSource and FailedSource.
package app.core

/** A source the WebView player opens by its page [url] (SourceMapper's direct-URL type codes). */
data class DirectUrlSource(@JvmField val url: String) : PlaybackSource

/** A source SourceMapper could not map, with the [message] to show. */
data class InvalidSource(@JvmField val message: String) : PlaybackSource

/** ReceiverPlaybackController's name for [DirectUrlSource]. */
typealias WebViewSource = DirectUrlSource

/** ReceiverPlaybackController's name for [InvalidSource]. */
typealias FailedSource = InvalidSource
