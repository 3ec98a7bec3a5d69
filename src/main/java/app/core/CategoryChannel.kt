// One live TV category in LiveTvUiState: its id, name and image, its channels once loaded, and the loading/loaded flags.
package app.core

import com.velranix.app.data.dto.ChannelDto

/**
 * [loaded] (the channel-load collector calls it focused) is set once a load for the category
 * settled, so the screen may move focus into its channels.
 */
data class CategoryChannel(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val image: String?,
    @JvmField val channels: List<ChannelDto>,
    @JvmField val loading: Boolean,
    @JvmField val loaded: Boolean,
) {
    val categoryId: Int get() = id

    /** The copy the channel-load collector writes: new channels and flags, same category. */
    fun copy(channels: List<ChannelDto> = this.channels, loading: Boolean = this.loading, focused: Boolean): CategoryChannel =
        CategoryChannel(id, name, image, channels, loading, focused)

    companion object {
        /**
         * copy$default as ChannelsViewModel calls it: id, name and image always stay; mask bits 8,
         * 16 and 32 keep the current channels, loading and loaded flags instead of the arguments.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(category: CategoryChannel, channels: List<*>?, loading: Boolean, loaded: Boolean, mask: Int): CategoryChannel =
            CategoryChannel(
                category.id,
                category.name,
                category.image,
                if (mask and 8 != 0 || channels == null) category.channels else channels as List<ChannelDto>,
                if (mask and 16 != 0) category.loading else loading,
                if (mask and 32 != 0) category.loaded else loaded,
            )
    }
}
