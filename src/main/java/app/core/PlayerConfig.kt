package app.core

/**
 * The settings a player is built with (MediaSourceFactory.buildPlayer): the video decoder mode, a
 * height cap (0 = none, the data saver sets one) and tunneled playback.
 */
class PlayerConfig @JvmOverloads constructor(
    @JvmField val rendererMode: AspectMode = AspectMode.AUTO,
    @JvmField val maxVideoHeight: Int = 0,
    @JvmField val selectionPreference: Boolean = false,
)
