package app.core

/**
 * Shrunk holder whose logging members hand on to [DebugLog] (focus and back-key tracing). Its
 * composable and icon members are not written yet.
 */
object ActionModeIds {
    /** TypedLambda kind 0's row: a text, its time and its count (TimedTextRow). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun render(text: String, timestamp: Long, count: Int) = TimedTextRow.render(text, timestamp, count)

    @JvmStatic
    fun log(tag: String, message: String, fields: Map<String, Any?>) = DebugLog.log(tag, message, fields)

    @JvmStatic
    fun logEvent(tag: String, message: String, fields: Map<String, Any?>) = DebugLog.log(tag, message, fields)
}
