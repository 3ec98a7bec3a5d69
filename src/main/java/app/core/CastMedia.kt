package app.core

/** The media item a cast session is playing: the stream URL the receiver loads and its title. */
data class CastMedia(val streamUrl: String, val title: String?)
