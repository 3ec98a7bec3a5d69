package app.core

import androidx.compose.material.icons.filled.Phone

/**
 * Shrunk holder whose logging members hand on to [DebugLog] (focus and back-key tracing). Its
 * composable and icon members are not written yet.
 */
object ActionModeIds {
    /** The phone payment sheet's icon (PaymentResultContent's phone step). */
    @JvmStatic
    fun getDefaultIcon(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Filled.Phone

    /** TypedLambda kind 0's row: a text, its time and its count (TimedTextRow). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun render(text: String, timestamp: Long, count: Int) = TimedTextRow.render(text, timestamp, count)

    @JvmStatic
    fun log(tag: String, message: String, fields: Map<String, Any?>) = DebugLog.log(tag, message, fields)

    @JvmStatic
    fun logEvent(tag: String, message: String, fields: Map<String, Any?>) = DebugLog.log(tag, message, fields)
}
