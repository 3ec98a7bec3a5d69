package app.core

import android.util.Log

/** Structured debug log of focus and screen events: a tag, a message and named fields, written to logcat. */
object DebugLog {
    @JvmStatic
    @JvmOverloads
    fun log(tag: String, message: String, fields: Map<String, Any?> = emptyMap()) {
        if (fields.isEmpty()) {
            Log.d("Orizon/$tag", message)
        } else {
            Log.d("Orizon/$tag", message + " " + fields.entries.joinToString(", ", "{", "}") { "${it.key}=${it.value}" })
        }
    }

    @JvmStatic
    @JvmOverloads
    fun event(tag: String, message: String, fields: Map<String, Any?> = emptyMap()) = log(tag, message, fields)

    @JvmStatic
    @JvmOverloads
    fun info(tag: String, message: String, fields: Map<String, Any?> = emptyMap()) = log(tag, message, fields)

    /** The live TV channel-load log: an event with named extras. */
    @JvmStatic
    fun logWithExtras(tag: String, event: String, extras: Map<String, Any?>) = log(tag, event, extras)

    /**
     * A short channel list for the log: the first 6 as "index:idN:title" (titles cut to 24
     * characters), then ",+N more", then the total.
     */
    @JvmStatic
    fun formatChannelList(channels: List<com.velranix.app.data.dto.ChannelDto>): String {
        if (channels.isEmpty()) return "[]"
        val preview = channels.take(6).mapIndexed { index, dto -> "$index:id${dto.id}:${(dto.title ?: "").take(24)}" }
        val more = if (channels.size > 6) ",+${channels.size - 6} more" else ""
        return "[" + preview.joinToString() + more + "] total=" + channels.size
    }
}
