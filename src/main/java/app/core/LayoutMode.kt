package app.core

/** The Live TV channel layout under the name the player restore job takes it. */
typealias LayoutMode = LiveTvChannelLayout
