// The states the cache-then-network loads emit: a cached value, a fresh value, or an error message.
package app.core

import com.velranix.app.data.dto.ChannelDto

/** A load step as the collectors see it; [value] is the loaded data (null for an error). */
sealed class CacheLoadState {
    abstract val value: Any?

    /** The value as a list (empty when it is not one), as the list screens read it. */
    @Suppress("UNCHECKED_CAST")
    val items: List<Any?>
        get() = value as? List<Any?> ?: emptyList()

    /** The value as a channel list (null when it is not a list). */
    @Suppress("UNCHECKED_CAST")
    val channels: List<ChannelDto>?
        get() = value as? List<ChannelDto>
}

/** What the cache held, emitted before the network answers. */
data class CacheHitState(override val value: Any?) : CacheLoadState()

/** A fresh value from the server (already written to the cache). */
data class ChannelListReady(override val value: Any?) : CacheLoadState()

/** A failed load with nothing cached to show; [message] is safe to show. */
data class ChannelsError(val message: String) : CacheLoadState() {
    override val value: Any? get() = null
}
