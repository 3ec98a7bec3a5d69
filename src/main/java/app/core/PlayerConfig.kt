package app.core

/**
 * The settings a player is built with (MediaSourceFactory.buildPlayer): the video decoder mode, a
 * height cap (0 = none, the data saver sets one) and tunneled playback.
 */
class PlayerConfig @JvmOverloads constructor(
    @JvmField val rendererMode: VideoDecoderMode = VideoDecoderMode.AUTO,
    @JvmField val maxVideoHeight: Int = 0,
    @JvmField val selectionPreference: Boolean = false,
) {
    /** The decoder mode as the player settings' choice list reads it (SettingsChoiceContent kind 0). */
    @JvmField val defaultMode: VideoDecoderMode = rendererMode

    /** Tunneled playback as the settings' on/off list reads it (SettingsChoiceContent kind 1: reduce lag). */
    @JvmField val reduceLag: Boolean = selectionPreference

    /** The decoder mode and the on/off setting as the settings list's placements read them (TrackSelectionContent). */
    @JvmField val videoDecoderMode: VideoDecoderMode = rendererMode
    @JvmField val enabled: Boolean = selectionPreference

    /** These settings with the decoder mode [rendererMode] (the player settings' decoder pick, StreamfreeCoroutine case 11). */
    fun copy(rendererMode: VideoDecoderMode): PlayerConfig = PlayerConfig(rendererMode, maxVideoHeight, selectionPreference)
}
