package app.core

/**
 * What SourceMapper makes of a channel source: a media source request for the player, a page
 * for the WebView player, or a failure with its message. The three cases are MediaSourceRequest,
 * WebViewSource and FailedSource (ReceiverPlaybackController switches over them).
 */
sealed interface PlaybackSource
