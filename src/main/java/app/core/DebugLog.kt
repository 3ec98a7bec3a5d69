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
}
