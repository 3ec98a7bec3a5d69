package com.velranix.app.core.runtime

/**
 * API gateway paths for the channel endpoints, which the app's native library used to hand out.
 * That library is not part of the sources, so the paths are the plain REST ones of the
 * v1/otv API; the two native look-ups give nothing, so their callers take their own fallback
 * paths.
 */
object Agw {
    private const val CATEGORIES = "v1/otv/categories"
    private const val CHANNELS = "v1/otv/channels"

    /** Path of the category list. */
    @JvmStatic
    fun a(): String = CATEGORIES

    /** Path of the channel list (all channels, or one category's with category_id). */
    @JvmStatic
    fun b(): String = CHANNELS

    @JvmStatic
    fun categoriesToken(): String = CATEGORIES

    @JvmStatic
    fun channelsToken(): String = CHANNELS

    @JvmStatic
    fun token(): String = CATEGORIES

    @JvmStatic
    fun endpoint(): String = CHANNELS

    /** Native path of a channel's sources; blank, so "v1/otv/channels/{id}/sources" is used. */
    @JvmStatic
    fun nativeChannelSources(channelKey: String): String = ""

    /** Native path of the streamfree play call; null, so "v1/otv/streamfree/play" is used. */
    @JvmStatic
    fun nativeStreamfreePlay(): String? = null
}
